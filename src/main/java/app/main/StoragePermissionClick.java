/*
 * Download-button handler that asks for storage permission when it is needed, and otherwise calls
 * requestDownload on VideoDownloaderActivity.
 */
package app.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public final class StoragePermissionClick implements View.OnClickListener {

    private final VideoDownloaderActivity activity;

    @Override
    public final void onClick(View v) {
        // Runtime permissions exist from API 23 (M). Below that, or once write access is granted,
        // the download starts at once. Otherwise the write and read permissions are requested, and
        // the result comes back to the activity with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE} , 1);
        } else {
            activity.requestDownload();
        }
    }

    public StoragePermissionClick(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
