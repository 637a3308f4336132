/*
 * Stores one ads on/off flag as text in the adsEnable table of ads_handler.db. insertDefaultRow
 * seeds "false" when the table is empty. isAdsEnabled reads the first row and returns true only
 * for the exact text "true". AdsStatusUpdater writes new values to the row with _id 1.
 */
package app.main.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AdsHandlerDatabase extends SQLiteOpenHelper {

    public Context context;

    public AdsHandlerDatabase(Context context) {
        super(context, "ads_handler.db", null, 1);
        this.context = context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE adsEnable(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "ads_status TEXT );");
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table, so the stored flag is lost until a row is seeded again.
        db.execSQL("DROP TABLE IF EXISTS adsEnable");
        db.execSQL("CREATE TABLE adsEnable(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "ads_status TEXT );");
    }


    public void insertDefaultRow() {
        SQLiteDatabase db = getWritableDatabase();
        String q = "SELECT * FROM adsEnable";
        Cursor cursor = db.rawQuery(q, null);
        ContentValues cv = new ContentValues();

        if (cursor.getCount() == 0) {
            cv.put("ads_status", "false");
            db.insert("adsEnable", null, cv);
        }
        cursor.close();
    }

    public boolean isAdsEnabled() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            String q = "SELECT * FROM adsEnable";
            Cursor cursor = db.rawQuery(q, null);
            List<String> l = new ArrayList<>();
            // On an empty table the row is seeded but l stays empty, so l.get(0) throws and this
            // call returns false through the catch; later calls read the seeded "false".
            if (cursor.getCount() == 0) {
                insertDefaultRow();
            } else {
                while (cursor.moveToNext()) {
                    String onText = cursor.getString(1);
                    l.add(onText);
                }
            }
            cursor.close();

            // Only the first row in cursor order counts; any extra rows are read but ignored.
            String value = l.get(0);
            return value.equals("true");
        } catch (Exception e) {
            return false;
        }
    }
}
