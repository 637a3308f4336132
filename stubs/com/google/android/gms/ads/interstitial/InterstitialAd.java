// Stand-in for the mobile ads SDK (an ad service, not served here): an interstitial ad. It loads at
// once as a blank ad and only logs that it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    /**
     * Loads an interstitial and hands it to the callback.
     */
    public static void load(Context context, InterstitialAdLoadCallback callback) {
        // onAdFailedToLoad is never called here, unlike the SDK, whose load can fail.
        callback.onAdLoaded(new InterstitialAd());
    }

    /**
     * Shows the interstitial over the activity.
     */
    public void show(Activity activity) {
        Log.i("ads", "interstitial shown on " + activity.getClass().getSimpleName());
    }
}
