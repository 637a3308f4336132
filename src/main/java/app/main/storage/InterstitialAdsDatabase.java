/*
 * Holds one mili_sec integer in the interstitial_ads_show_this_time table of
 * interstitialAdsMil.db. This class only creates the table and seeds it with 1 when empty.
 */
package app.main.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class InterstitialAdsDatabase extends SQLiteOpenHelper {

    public InterstitialAdsDatabase(Context context) {
        super(context, "interstitialAdsMil.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE interstitial_ads_show_this_time(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "mili_sec INTEGER );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table, so the stored value is lost until the row is seeded again.
        db.execSQL("DROP TABLE IF EXISTS interstitial_ads_show_this_time");
        db.execSQL("CREATE TABLE interstitial_ads_show_this_time(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "mili_sec INTEGER );");
    }

    public void insertDefaultRow() {
        SQLiteDatabase db = getWritableDatabase();
        String q = "SELECT * FROM interstitial_ads_show_this_time";
        Cursor cursor = db.rawQuery(q, null);
        ContentValues cv = new ContentValues();

        // The empty check keeps the seed to a single row; with AUTOINCREMENT, the first insert
        // into an empty new table gets _id 1.
        if (cursor.getCount() == 0) {
            cv.put("mili_sec", 1);
            db.insert("interstitial_ads_show_this_time", null, cv);
        }
        cursor.close();

    }
}
