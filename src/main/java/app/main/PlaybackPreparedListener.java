/*
 * Runs once the MediaPlayer has prepared the video. It shows the download button and the
 * activity's postText caption, brings the video to full opacity, hides the loading overlay and
 * spinner, and shows the player container.
 */
package app.main;

import android.media.MediaPlayer;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    private final VideoDownloaderActivity activity;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.downloadButton.setVisibility(View.VISIBLE);
        activity.videoView.setAlpha(1.0f);
        activity.postTextView.setVisibility(View.VISIBLE);
        activity.postTextView.setText(activity.postText);
        activity.loadingOverlay.setVisibility(View.GONE);
        activity.loadingProgress.setVisibility(View.GONE);
        activity.playerLayout.setVisibility(View.VISIBLE);
        // Both heights are taken from the VideoView as it is measured now, so the container and
        // the overlay match the video's height.
        activity.playerLayout.getLayoutParams().height = activity.videoView.getHeight();
        activity.loadingOverlay.getLayoutParams().height = activity.videoView.getHeight();
    }

    public PlaybackPreparedListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
