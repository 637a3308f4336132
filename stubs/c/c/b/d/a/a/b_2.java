// Stand-in for Play Core's in-app update (an app store library, not served here): the update
// manager. There is no store, so it answers "no update" (availability 1) unless a test sets
// availability, and its update flow only logs.
package c.c.b.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import c.c.b.d.a.i.n;
import c.c.b.d.a.i.r;

public class b_2 {
    public static int availability = 1;

    public b_2(Context context) {
    }

    /**
     * Asks for the update info.
     */
    public r<a_2> a() {
        n<a_2> source = new n<>();
        source.b(new a_2(availability));
        return source.a;
    }

    /**
     * Starts the update flow.
     */
    public boolean b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Log.i("update", "update flow started, type " + type);
        return true;
    }
}
