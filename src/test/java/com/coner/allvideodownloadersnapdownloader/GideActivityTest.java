/*
 * Checks under Robolectric that enabled ads load one interstitial per interval, counted by entries
 * under the "ads" log tag. It also checks that disabled ads load none and that the guide's button
 * starts MainActivity.
 */
package com.coner.allvideodownloadersnapdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.main.storage.AdsHandlerDatabase;
import app.main.storage.AdsStatusUpdater;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The guide and its interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class GideActivityTest {

    /**
     * setup runs create, start and resume, so the interstitial check in onCreate has run on
     * return.
     */
    private static GideActivity launch() {
        return Robolectric.buildActivity(GideActivity.class).setup().get();
    }

    @Test
    public void enabledAdsShowOneInterstitialPerIntervalAndTheButtonGoesToMain() throws Exception {
        AdsHandlerDatabase ads = new AdsHandlerDatabase(RuntimeEnvironment.getApplication());
        ads.insertDefaultRow();
        // Feeds the updater a JSON answer directly, not through Volley, turning ads on before
        // launch.
        new AdsStatusUpdater(ads).onResponse(new JSONObject("{\"ads_enable\":true}"));
        GideActivity guide = launch();
        assertEquals(1, ShadowLog.getLogsForTag("ads").size());
        // The second launch falls within the 60000 ms interval, so the count stays at 1.
        launch();
        assertEquals(1, ShadowLog.getLogsForTag("ads").size());

        guide.findViewById(R.id.open_main_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disabledAdsShowNone() {
        // A fresh database's default row leaves ads off, so no interstitial loads.
        launch();
        assertTrue(ShadowLog.getLogsForTag("ads").isEmpty());
    }
}
