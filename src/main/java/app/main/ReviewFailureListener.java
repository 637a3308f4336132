/*
 * Play Core failure listener that shows a short Failed toast. ReviewSuccessListener attaches it to
 * the review-flow task, and the exception's message is not shown.
 */
package app.main;

import android.widget.Toast;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;
import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFailureListener implements OnFailureListener {

    private final VideoDownloaderActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
    }

    public ReviewFailureListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
