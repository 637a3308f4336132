/*
 * Completion listener that ReviewSuccessListener attaches to the review-flow task. It shows a
 * short Submit toast whenever that task completes, without checking whether it succeeded.
 */
package app.main;

import android.widget.Toast;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class SubmitListener implements OnCompleteListener {

    private final VideoDownloaderActivity activity;

    @Override
    public final void onComplete(Task task) {
        Toast.makeText(activity, "Submit", Toast.LENGTH_SHORT).show();
    }

    public SubmitListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
