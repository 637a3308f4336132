// Stand-in for the mobile ads SDK (an ad service, not served here): an interstitial ad. It loads at
// once as a blank ad and only logs that it was shown.
package c.c.b.b.a.x;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class a_2 {

    /**
     * Loads an interstitial and hands it to the callback.
     */
    public static void a(Context context, b_2 callback) {
        callback.b(new a_2());
    }

    /**
     * Shows the interstitial over the activity.
     */
    public void d(Activity activity) {
        Log.i("ads", "interstitial shown on " + activity.getClass().getSimpleName());
    }
}
