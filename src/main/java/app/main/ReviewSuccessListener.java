package app.main;

import android.content.Intent;
import android.widget.Toast;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

/**
 * Handles the review request result and opens the review screen.
 */
public final class ReviewSuccessListener implements c.c.b.d.a.i.a_2 {

    private final VideoDownloaderActivity activity;
    private final c.c.b.d.a.g.c_2 reviewManager;

    @Override
    public final void a(c.c.b.d.a.i.r task) {
        if (task.g()) {
            // launch the in-app review flow with the received review info
            ReviewInfo info = (ReviewInfo) task.f();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", info.a());
            // Carries the system UI visibility flags of this activity's window.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            c.c.b.d.a.i.n taskSource = new c.c.b.d.a.i.n<>();
            // The result receiver is tied to taskSource, so the review screen's result completes
            // flowTask.
            intent.putExtra("result_receiver", new c.c.b.d.a.g.b_2(reviewManager.b, taskSource));
            activity.startActivity(intent);
            c.c.b.d.a.i.r flowTask = taskSource.a;
            // The listeners are attached after startActivity, both on the same executor.
            SubmitListener submitListener = new SubmitListener(activity);
            Executor executor = c.c.b.d.a.i.e.a;
            flowTask.b.a(new c.c.b.d.a.i.g<>(executor, submitListener));
            flowTask.e();
            flowTask.b(executor, new ReviewFailureListener(activity));
        } else {
            Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
        }
    }

    public ReviewSuccessListener(VideoDownloaderActivity activity, c.c.b.d.a.g.c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
