/*
 * Click listener whose only action is VideoDownloaderActivity.goBack, the same call ReloadClick
 * makes when its button does not read reload.
 */
package app.main;

import android.view.View;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public final class RetryClick implements View.OnClickListener {

    private final VideoDownloaderActivity activity;

    @Override
    public final void onClick(View v) {
        activity.goBack();
    }

    public RetryClick(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
