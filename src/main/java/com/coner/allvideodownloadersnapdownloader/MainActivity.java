/*
 * Runs the main screen. It wires the find, downloads, guide and share buttons, makes sure the URL
 * history, first-open and ads tables each have a default row, and shows a first-open dialog while
 * the stored value asks for it. It also fetches the remote ads status into AdsHandlerDatabase with
 * Volley and asks AppUpdateManager for update info. A link forwarded by UrlReceiverActivity
 * arrives as "url" and "source" extras and is confirmed in a dialog before openDownloader starts
 * VideoDownloaderActivity.
 */
package com.coner.allvideodownloadersnapdownloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import app.main.ConfirmUrlClick;
import app.main.FirstOpenClick;
import app.main.IgnoreDialogClick;
import app.main.IgnoreMainDialogClick;
import app.main.IntentResolver;
import app.main.MainDownloadsClick;
import app.main.OpenGideClick;
import app.main.SearchClick;
import app.main.ShareAppClick;
import app.main.storage.AdsHandlerDatabase;
import app.main.storage.AdsStatusUpdater;
import app.main.storage.EmptyErrorListener;
import app.main.storage.FirstOpenDatabase;
import app.main.storage.PreviousUrlDatabase;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.TaskExecutors;

/**
 * The main screen: a video link is entered here and found.
 */
public class MainActivity extends Activity {

    /**
     * Public so the click handlers built with this activity, and the tests, can reach the tables
     * and the input field.
     */
    public FirstOpenDatabase firstOpenDb;
    public PreviousUrlDatabase urlHistory;
    public EditText urlInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        urlInput = findViewById(R.id.url_input);
        findViewById(R.id.find_button).setOnClickListener(new SearchClick(this));
        findViewById(R.id.downloads_button).setOnClickListener(new MainDownloadsClick(this));
        findViewById(R.id.guide_button).setOnClickListener(new OpenGideClick(this));
        findViewById(R.id.share_button).setOnClickListener(new ShareAppClick(this));

        urlHistory = new PreviousUrlDatabase(this);
        urlHistory.insertDefaultRow();
        firstOpenDb = new FirstOpenDatabase(this);
        // The default row is inserted before the query below, which reads row 1 and would find no
        // row otherwise.
        firstOpenDb.insertDefaultRow();
        Cursor cursor = firstOpenDb.getReadableDatabase().rawQuery("SELECT open FROM firstopen WHERE _id=?", new String[]{"1"});
        cursor.moveToFirst();
        // The dialog shows only while the stored open value equals firstOpenDb.lastOpen. The tests
        // show that after its button is clicked, a later launch shows no dialog.
        if (cursor.getInt(0) == firstOpenDb.lastOpen) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_first_open);
            dialog.findViewById(R.id.first_open_button).setOnClickListener(new FirstOpenClick(this, dialog));
            dialog.show();
        }
        cursor.close();

        AdsHandlerDatabase adsDb = new AdsHandlerDatabase(this);
        adsDb.insertDefaultRow();
        // The JSON answer goes to AdsStatusUpdater, which writes the flag into adsDb. Volley
        // answers asynchronously, so the stored flag may change after onCreate returns.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, getString(R.string.ads_status_url), null,
                new AdsStatusUpdater(adsDb), EmptyErrorListener.INSTANCE));

        AppUpdateManager updateManager = new AppUpdateManager(this);
        // IntentResolver runs on the main thread and gets the same manager, which it uses after
        // the update info arrives.
        updateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new IntentResolver(this, updateManager));

        // A link shared to UrlReceiverActivity arrives here to be confirmed.
        String url = getIntent().getStringExtra("url");
        // A normal launch has no extra, so no dialog appears. The source extra is passed on
        // unchanged and may be null.
        if (url != null) {
            new AlertDialog.Builder(this).setTitle(R.string.confirm_title).setMessage(url)
                    .setPositiveButton(R.string.confirm, new ConfirmUrlClick(this, url, getIntent().getStringExtra("source")))
                    .setNegativeButton(R.string.cancel, IgnoreMainDialogClick.instance).show();
        }
    }

    /**
     * Both values become the extras that VideoDownloaderActivity.loadVideo reads; "fb" there
     * selects the Facebook parser.
     */
    public void openDownloader(String url, String source) {
        startActivity(new Intent(this, VideoDownloaderActivity.class).putExtra("url", url).putExtra("source", source));
    }

    public void showAlert(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton("OK", IgnoreDialogClick.instance).show();
    }

    /**
     * Events go to logcat under the tag "event", which the tests count.
     */
    public void logEvent(String name, String text) {
        Log.i("event", name + ": " + text);
    }
}
