/*
 * Volley listener that copies the boolean ads_enable field of a JSON response into the ads flag,
 * writing "true" or "false" to row _id 1 of adsEnable.
 */
package app.main.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.android.volley.Response;

import org.json.JSONObject;

public final class AdsStatusUpdater implements Response.Listener<JSONObject> {
    public final AdsHandlerDatabase database;

    public AdsStatusUpdater(AdsHandlerDatabase database) {
        this.database = database;
    }

    @Override
    public final void onResponse(JSONObject response) {
        String ads_status_json;
        try {
            boolean ads_enable = response.getBoolean("ads_enable");
            ads_status_json = ads_enable ? "true" : "false";
        } catch (Exception ge) {
            // A missing or unreadable field sets null, which skips the write and keeps the stored
            // flag.
            ads_status_json = null;
        }

        if (ads_status_json != null) {
            SQLiteDatabase db = database.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("ads_status", ads_status_json);
            // Only updates; if insertDefaultRow never seeded row 1, nothing is written and no
            // error is raised.
            db.update("adsEnable", values, "_id=?", new String[]{"1"});
        }

    }
}
