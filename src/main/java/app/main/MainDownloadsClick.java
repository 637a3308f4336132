/*
 * Opens the system downloads screen from MainActivity with DownloadManager.ACTION_VIEW_DOWNLOADS,
 * and shows a short toast instead if starting that activity throws.
 */
package app.main;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class MainDownloadsClick implements View.OnClickListener {

    private final MainActivity activity;

    @Override
    public final void onClick(View v) {
        // startActivity throws ActivityNotFoundException when no app handles the action; the broad
        // catch turns that, or any other exception, into the toast.
        try {
            activity.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
        } catch (Exception e) {
            Toast.makeText(activity, "Download Manager is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public MainDownloadsClick(MainActivity activity) {
        this.activity = activity;
    }
}
