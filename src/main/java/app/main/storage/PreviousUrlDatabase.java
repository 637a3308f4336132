/*
 * Keeps a last URL as text in the one-row previousUrl table of previousUrl.db. insertDefaultRow
 * seeds an empty string once, and updatePreviousUrl overwrites the row with _id 1. The seed must
 * exist before an update can change anything.
 */
package app.main.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PreviousUrlDatabase extends SQLiteOpenHelper {

    public PreviousUrlDatabase(Context context) {
        super(context, "previousUrl.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String q = "CREATE TABLE previousUrl(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "previous TEXT );";
        db.execSQL(q);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table, which clears the stored URL until it is seeded again.
        db.execSQL("DROP TABLE IF EXISTS previousUrl");
        db.execSQL("CREATE TABLE previousUrl(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "previous TEXT );");
    }

    public void insertDefaultRow() {
        SQLiteDatabase db = getWritableDatabase();
        String q = "SELECT * FROM previousUrl";
        Cursor cursor = db.rawQuery(q, null);
        ContentValues cv = new ContentValues();

        // Seeds only on an empty table, so repeated calls keep exactly one row.
        if (cursor.getCount() == 0) {
            cv.put("previous", "");
            db.insert("previousUrl", null, cv);
        }
        cursor.close();

    }


    public void updatePreviousUrl(String previousUrl) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("previous", previousUrl);
        // Targets only _id 1, the id the first seeded row gets; if that row is missing, the update
        // changes nothing and raises no error.
        db.update("previousUrl", cv, "_id=?", new String[]{"1"});
    }

}
