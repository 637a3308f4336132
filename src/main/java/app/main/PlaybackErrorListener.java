/*
 * MediaPlayer error handler that puts VideoDownloaderActivity into an error state: it shows a
 * message and a back button, hides the video views, clears videoLoaded so UrlDownloadClick will
 * not start a download, and calls onVideoError.
 */
package app.main;

import android.media.MediaPlayer;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    private final VideoDownloaderActivity activity;

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // ReloadClick goes by this button text, and any label other than reload makes it call
        // goBack.
        activity.messageText.setText("Try Other Url !");
        activity.actionButton.setText("back");
        activity.videoLoaded = false;
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.onVideoError();
        activity.messageText.setVisibility(View.VISIBLE);
        activity.infoLayout.setVisibility(View.GONE);
        activity.videoView.setVisibility(View.GONE);
        activity.playerLayout.setVisibility(View.GONE);
        activity.postTextView.setVisibility(View.GONE);
        // While the loading overlay is still showing, it and the spinner are hidden and
        // playerLayout is made visible again, overriding the GONE set just above.
        if (activity.loadingOverlay.getVisibility() != View.GONE) {
            activity.loadingOverlay.setVisibility(View.GONE);
            activity.loadingProgress.setVisibility(View.GONE);
            activity.playerLayout.setVisibility(View.VISIBLE);
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }

    public PlaybackErrorListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
