// Stand-in for Play Core's in-app update (an app store library, not served here): the update
// manager. There is no store, so it answers "no update" (availability 1) unless a test sets
// availability, and its update flow only logs.
package c.c.b.d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class b_2 {
    public static int availability = 1;

    public b_2(Context context) {
    }

    /**
     * Asks for the update info.
     */
    public Task<a_2> a() {
        TaskCompletionSource<a_2> source = new TaskCompletionSource<>();
        source.setResult(new a_2(availability));
        return source.task;
    }

    /**
     * Starts the update flow.
     */
    public boolean b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Log.i("update", "update flow started, type " + type);
        return true;
    }
}
