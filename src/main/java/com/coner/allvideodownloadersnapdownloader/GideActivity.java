/*
 * Shows the guide screen, whose button goes to the main screen. When the stored ads flag is on and
 * enough time has passed, it also loads an interstitial. The time of the last interstitial is kept
 * in row 1 of a small SQLite table, which is read and rewritten here so the gap holds across
 * launches.
 */
package com.coner.allvideodownloadersnapdownloader;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.main.ActivityBinding;
import app.main.OpenMainClick;
import app.main.storage.AdsHandlerDatabase;
import app.main.storage.InterstitialAdsDatabase;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The guide: how to download a video. It shows an interstitial when ads are enabled.
 */
public class GideActivity extends Activity {

    /**
     * The least time between two interstitials.
     */
    private static final long AD_INTERVAL_MILLIS = 60000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gide);
        findViewById(R.id.open_main_button).setOnClickListener(new OpenMainClick(this));

        InterstitialAdsDatabase adsTime = new InterstitialAdsDatabase(this);
        // The row must exist before the query below, or moveToFirst finds nothing and getLong
        // throws.
        adsTime.insertDefaultRow();
        SQLiteDatabase db = adsTime.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT mili_sec FROM interstitial_ads_show_this_time WHERE _id=?", new String[]{"1"});
        cursor.moveToFirst();
        long now = System.currentTimeMillis();
        // Example: last shown at 10000 and now 65000 gives a gap of 55000, which is under 60000,
        // so nothing loads and the stored time stays.
        if (new AdsHandlerDatabase(this).isAdsEnabled() && now - cursor.getLong(0) >= AD_INTERVAL_MILLIS) {
            InterstitialAd.load(this, new ActivityBinding(this));
            ContentValues cv = new ContentValues();
            cv.put("mili_sec", now);
            // The time is stored only when an ad loads, so the next one waits a full interval from
            // this launch.
            db.update("interstitial_ads_show_this_time", cv, "_id=?", new String[]{"1"});
        }
        cursor.close();
    }
}
