/*
 * Keeps one integer open value in the firstopen table of firstopen1.db and seeds it with -1 when
 * the table is empty. The column's declared type INTEGET contains INT, so SQLite gives it integer
 * affinity.
 */
package app.main.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FirstOpenDatabase extends SQLiteOpenHelper {

    public int openCount = 1;
    public int lastOpen = -1;

    public FirstOpenDatabase(Context context) {
        super(context, "firstopen1.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE firstopen(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "open INTEGET );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and recreating on upgrade discards the stored value.
        db.execSQL("DROP TABLE IF EXISTS firstopen");
        db.execSQL("CREATE TABLE firstopen(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "open INTEGET );");
    }

    public void insertDefaultRow() {
        SQLiteDatabase db = getWritableDatabase();
        String q = "SELECT * FROM firstopen";
        Cursor cursor = db.rawQuery(q, null);
        ContentValues cv = new ContentValues();

        // Seeds only when no row exists, so repeated calls still leave one row.
        if (cursor.getCount() == 0) {
            cv.put("open", -1);
            db.insert("firstopen", null, cv);
        }
        cursor.close();

    }
}
