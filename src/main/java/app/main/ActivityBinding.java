/*
 * Shows an interstitial ad on the held GideActivity as soon as one finishes loading. A failed load
 * does nothing, so no ad is shown and no retry is made.
 */
package app.main;

import com.coner.allvideodownloadersnapdownloader.GideActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ActivityBinding extends InterstitialAdLoadCallback {
    public final GideActivity activity;

    public ActivityBinding(GideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.show(activity);
    }
}
