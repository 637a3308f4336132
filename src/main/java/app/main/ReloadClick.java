/*
 * Action-button handler in VideoDownloaderActivity that reloads the video or leaves, depending on
 * the button's current label.
 */
package app.main;

import android.view.View;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public final class ReloadClick implements View.OnClickListener {

    private final VideoDownloaderActivity activity;

    @Override
    public final void onClick(View v) {
        // Only the exact text reload starts a reload; the back label set by PlaybackErrorListener
        // falls through to goBack.
        if (activity.actionButton.getText().toString().equals("reload")) {

            activity.infoLayout.setVisibility(View.GONE);
            activity.loadingView.setVisibility(View.VISIBLE);
            activity.messageText.setVisibility(View.GONE);
            activity.actionButton.setVisibility(View.GONE);
            // The loading view is shown before loadVideo is called, and errorLayout is hidden only
            // after that call returns.
            activity.loadVideo();
            activity.errorLayout.setVisibility(View.GONE);
        } else {
            activity.goBack();
        }
    }

    public ReloadClick(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
