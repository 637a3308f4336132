/*
 * Handles the click that closes the first-open dialog: it dismisses the dialog, records in
 * MainActivity's firstOpenDb that the first open has happened, then starts GideActivity.
 */
package app.main;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.GideActivity;
import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class FirstOpenClick implements View.OnClickListener {

    private final MainActivity activity;
    private final Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        SQLiteDatabase db = activity.firstOpenDb.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("open", 1);
        // Sets open to 1 on the row whose _id is 1; if no such row exists, update changes nothing
        // and the flag stays unset.
        db.update("firstopen", cv, "_id=?", new String[]{"1"});
        activity.startActivity(new Intent(activity, GideActivity.class));
    }

    public FirstOpenClick(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
