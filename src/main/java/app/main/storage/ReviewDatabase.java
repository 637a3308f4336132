/*
 * Tracks a review status number in the one-row review table of app_review.db. insertDefaultRow
 * seeds 0, getReviewStatus returns the first row's value and setReviewStatus overwrites row _id 1.
 * insertDefaultRow has to run first for the other two to work.
 */
package app.main.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ReviewDatabase extends SQLiteOpenHelper {

    public ReviewDatabase(Context context) {
        super(context, "app_review.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String q = "CREATE TABLE review(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "has_review INTEGER );";
        db.execSQL(q);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table, so the review status resets until the row is seeded again.
        db.execSQL("DROP TABLE IF EXISTS review");
        db.execSQL("CREATE TABLE review(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "has_review INTEGER );");
    }

    /**
     * Seeds a single row with 0, only when the table is empty.
     */
    public void insertDefaultRow() {
        SQLiteDatabase db = getWritableDatabase();
        String q = "SELECT * FROM review";
        Cursor cursor = db.rawQuery(q, null);
        ContentValues cv = new ContentValues();

        if (cursor.getCount() == 0) {
            cv.put("has_review", 0);
            db.insert("review", null, cv);
        }
        cursor.close();
    }

    public long getReviewStatus() {
        SQLiteDatabase db = getWritableDatabase();
        String q = "SELECT * FROM review";
        Cursor cursor = db.rawQuery(q, null);
        List<Long> l = new ArrayList<>();
        // On an empty table l stays empty, and l.get(0) below throws IndexOutOfBoundsException,
        // which this method does not catch.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                // Index 1 is has_review, because SELECT * returns _id as column 0.
                Long status = cursor.getLong(1);
                l.add(status);
            }
        }
        cursor.close();

        // Only the first row in cursor order counts; the Long is unboxed into the long return
        // value.
        Long value = l.get(0);
        return value;
    }

    public void setReviewStatus(long status) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("has_review", status);
        // Updates only row _id 1; without a seeded row, nothing changes and no error is raised.
        db.update("review", cv, "_id=?", new String[]{"1"});
    }
}
