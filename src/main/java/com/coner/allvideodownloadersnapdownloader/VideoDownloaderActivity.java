/*
 * Drives the screen that finds, plays and saves one video. onCreate binds the views and handlers,
 * then loadVideo hands the intent's link to VideoParser for source "fb" or to VideoDownloader
 * otherwise. Both report through one DownloadListener, which either fills videoUrl and postText
 * and starts the VideoView, or shows the error layout with a message. The download button leads
 * through the storage permission to requestDownload, and startDownload enqueues the file, posts a
 * short-lived notification and, until ReviewDatabase holds a rating, shows a five-face rating
 * dialog.
 */
package com.coner.allvideodownloadersnapdownloader;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import app.main.DismissDialogClick;
import app.main.FileNameWatcher;
import app.main.NotificationTimer;
import app.main.OpenDownloadsClick;
import app.main.PlaybackErrorListener;
import app.main.PlaybackPreparedListener;
import app.main.RatingBadClick;
import app.main.RatingBestClick;
import app.main.RatingGoodClick;
import app.main.RatingOkClick;
import app.main.RatingVeryBadClick;
import app.main.ReloadClick;
import app.main.RetryClick;
import app.main.ReviewSuccessListener;
import app.main.StoragePermissionClick;
import app.main.UrlDownloadClick;
import app.main.dialog.DialogCallback;
import app.main.download.DownloadCallback;
import app.main.download.parse.VideoDownloader;
import app.main.download.parse.VideoParser;
import app.main.storage.ReviewDatabase;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.QueuedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

/**
 * Loads the video behind the link it gets from the main screen, plays it and saves it.
 */
public class VideoDownloaderActivity extends Activity {

    /**
     * Public so the handlers in app.main, which receive this activity, and the tests can change
     * the screen's views.
     */
    public TextView messageText;
    public Button actionButton;
    public View infoLayout;
    public VideoView videoView;
    public View playerLayout;
    public TextView postTextView;
    public View loadingOverlay;
    public View loadingProgress;
    public View downloadButton;
    public View loadingView;
    public View errorLayout;

    /**
     * Set here only by DownloadListener.onSuccess; the tests poll it to know a video was found.
     */
    public boolean videoLoaded;
    public String videoUrl;
    /**
     * videoUrl and postText are stored by onSuccess. The tests show postText in postTextView once
     * playback is prepared.
     */
    public String postText;

    /**
     * One listener serves both parsers and showMessage, so every load error lands in the same
     * views.
     */
    private final DownloadListener listener = new DownloadListener(this);
    /**
     * Created in onCreate, so startDownload and RatingCallback rely on onCreate having run.
     */
    private ReviewDatabase reviewDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_downloader);
        messageText = findViewById(R.id.message_text);
        actionButton = findViewById(R.id.action_button);
        infoLayout = findViewById(R.id.info_layout);
        videoView = findViewById(R.id.video_view);
        playerLayout = findViewById(R.id.player_layout);
        postTextView = findViewById(R.id.post_text);
        loadingOverlay = findViewById(R.id.loading_overlay);
        loadingProgress = findViewById(R.id.loading_progress);
        downloadButton = findViewById(R.id.download_button);
        loadingView = findViewById(R.id.loading_view);
        errorLayout = findViewById(R.id.error_layout);

        // Before any error, actionButton reloads. The tests show that after a playback error the
        // same button closes the screen instead.
        actionButton.setOnClickListener(new ReloadClick(this));
        findViewById(R.id.back_button).setOnClickListener(new RetryClick(this));
        downloadButton.setOnClickListener(new StoragePermissionClick(this));
        findViewById(R.id.open_downloads_button).setOnClickListener(new OpenDownloadsClick(this));
        videoView.setOnPreparedListener(new PlaybackPreparedListener(this));
        // Playback errors go to PlaybackErrorListener, separate from the load errors that
        // DownloadListener reports.
        videoView.setOnErrorListener(new PlaybackErrorListener(this));

        reviewDb = new ReviewDatabase(this);
        // The row must exist before getReviewStatus reads it in startDownload.
        reviewDb.insertDefaultRow();
        loadVideo();
    }

    /**
     * Finds the video of the link: a Facebook page through Volley, an Instagram page in a task.
     */
    public void loadVideo() {
        String url = getIntent().getStringExtra("url");
        if ("fb".equals(getIntent().getStringExtra("source"))) {
            new VideoParser(this, listener).parse(url);
        } else {
            // DownloadTask is an inner class of VideoDownloader, so it is created from that
            // instance.
            new VideoDownloader(this, listener).new DownloadTask(url).execute();
        }
    }

    public void goBack() {
        finish();
    }

    /**
     * Hides loading and the download button and shows the error layout, leaving the message and
     * button text as they are.
     */
    public void onVideoError() {
        loadingView.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the string resource named by key.
     */
    public void showMessage(String key) {
        // The key is looked up by name among string resources. An unknown key gives id 0, for
        // which getString throws Resources.NotFoundException.
        listener.onError(getString(getResources().getIdentifier(key, "string", getPackageName())));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the one the storage request uses, as the tests show. An empty result array, as
        // from a cancelled request, opens no dialog.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestDownload();
        }
    }

    /**
     * Asks for the name of the file to save the video in.
     */
    public void requestDownload() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_file_name);
        EditText name = dialog.findViewById(R.id.file_name_input);
        // FileNameWatcher gets the field so it can mark blank input. UrlDownloadClick gets the
        // dialog so it can close it after a valid name.
        name.addTextChangedListener(new FileNameWatcher(this, name));
        dialog.findViewById(R.id.file_download_button).setOnClickListener(new UrlDownloadClick(this, name, dialog));
        dialog.findViewById(R.id.file_cancel_button).setOnClickListener(new DismissDialogClick(dialog));
        dialog.show();
    }

    public void startDownload(String url, String name, String ext) {
        // Example: name "clip" and ext "mp4" give "clip.mp4", used as both the request title and
        // the file name in the public Downloads directory.
        String fileName = name + "." + ext;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        // The system download notification stays after completion; the one posted below is
        // separate.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.download_started))
                .setContentText(fileName);
        // Notification channels exist from Android O; older versions use the builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("downloads", getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("downloads");
        }
        // Id 501 ties this notification to NotificationTimer, which gets the same id, the manager,
        // 5000 and 1000 ms. The tests show the notification gone after six seconds.
        manager.notify(501, builder.build());
        new NotificationTimer(this, 5000, 1000, manager, 501).start();

        // Status 0 means no rating yet. RatingCallback writes 1, so the dialog shows at most once
        // across downloads.
        if (reviewDb.getReviewStatus() == 0) {
            showRatingDialog();
        }
    }

    private void showRatingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rating);
        ImageView veryBad = dialog.findViewById(R.id.face_very_bad);
        ImageView bad = dialog.findViewById(R.id.face_bad);
        ImageView ok = dialog.findViewById(R.id.face_ok);
        ImageView good = dialog.findViewById(R.id.face_good);
        ImageView best = dialog.findViewById(R.id.face_best);
        // All five faces share one callback. Each click class gets its own face first, then the
        // other four faces, the callback and the dialog to close.
        RatingCallback callback = new RatingCallback();
        veryBad.setOnClickListener(new RatingVeryBadClick(veryBad, bad, ok, good, best, callback, dialog));
        bad.setOnClickListener(new RatingBadClick(bad, veryBad, ok, good, best, callback, dialog));
        ok.setOnClickListener(new RatingOkClick(ok, veryBad, bad, good, best, callback, dialog));
        good.setOnClickListener(new RatingGoodClick(good, veryBad, bad, ok, best, callback, dialog));
        best.setOnClickListener(new RatingBestClick(best, veryBad, bad, ok, good, callback, dialog));
        dialog.show();
    }

    /**
     * Stores that the app was rated; a good rating goes on to the in-app review.
     */
    public class RatingCallback extends DialogCallback {
        /**
         * The status is stored before anything else, so any face ends the prompting. Only an
         * isSelected result requests the in-app review; the tests trigger it with the best face
         * and not with the very bad one.
         */
        @Override
        public void handleDialog(Dialog dialog, boolean isSelected) {
            reviewDb.setReviewStatus(1);
            dialog.dismiss();
            if (isSelected) {
                ReviewManager reviewManager = new ReviewManager(VideoDownloaderActivity.this);
                Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                // The listener is queued before notifyListeners, so that call can hand the review
                // info to ReviewSuccessListener on the main thread.
                task.listeners.add(new QueuedListener<>(TaskExecutors.MAIN_THREAD, new ReviewSuccessListener(VideoDownloaderActivity.this, reviewManager)));
                task.notifyListeners();
            }
        }
    }

    /**
     * Reports the video that VideoParser or VideoDownloader found.
     */
    public static class DownloadListener implements DownloadCallback {
        /**
         * Held for the activity's lifetime, since this listener is a field of the activity.
         */
        public final VideoDownloaderActivity activity;

        public DownloadListener(VideoDownloaderActivity activity) {
            this.activity = activity;
        }

        /**
         * Stores the result, swaps loading for the player and info views, and starts streaming the
         * link. Per the tests, the download button appears later, once PlaybackPreparedListener
         * sees the video ready.
         */
        public void onSuccess(String url, String title) {
            activity.videoUrl = url;
            activity.postText = title;
            activity.videoLoaded = true;
            activity.loadingView.setVisibility(View.GONE);
            activity.playerLayout.setVisibility(View.VISIBLE);
            activity.infoLayout.setVisibility(View.VISIBLE);
            activity.videoView.setVideoURI(Uri.parse(url));
            activity.videoView.start();
        }

        /**
         * Leaves videoLoaded unchanged, so a failed reload after an earlier success keeps it true.
         */
        public void onError(String message) {
            activity.loadingView.setVisibility(View.GONE);
            activity.messageText.setText(message);
            activity.messageText.setVisibility(View.VISIBLE);
            // The label is fixed text, not a string resource.
            activity.actionButton.setText("reload");
            activity.actionButton.setVisibility(View.VISIBLE);
            activity.errorLayout.setVisibility(View.VISIBLE);
        }
    }
}
