/*
 * Completion listener for a Play Core ReviewInfo request. On success it starts the review flow by
 * launching PlayCoreDialogWrapperActivity with the confirmation intent, the window's system UI
 * flags and a result receiver. It then attaches SubmitListener and ReviewFailureListener to the
 * task that this receiver completes. On failure it only shows an error toast.
 */
package app.main;

import android.content.Intent;
import android.widget.Toast;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.QueuedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class ReviewSuccessListener implements OnCompleteListener<ReviewInfo> {

    private final VideoDownloaderActivity activity;
    private final ReviewManager reviewManager;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // launch the in-app review flow with the received review info
            ReviewInfo info = task.getResult();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", info.getConfirmationIntent());
            // window_flags copies the decor view's system UI visibility bits into the launch
            // intent.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource taskSource = new TaskCompletionSource<>();
            // The receiver is built from reviewManager's handler and taskSource, so the outcome of
            // the flow arrives as taskSource.task.
            intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, taskSource));
            activity.startActivity(intent);
            Task flowTask = taskSource.task;
            SubmitListener submitListener = new SubmitListener(activity);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // SubmitListener is queued straight onto the task's listener list with the main-thread
            // executor, and notifyListeners then runs it right away if the task has already
            // completed.
            flowTask.listeners.add(new QueuedListener<>(executor, submitListener));
            flowTask.notifyListeners();
            // The failure listener is added after that through the public API, on the same
            // main-thread executor.
            flowTask.addOnFailureListener(executor, new ReviewFailureListener(activity));
        } else {
            Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
        }
    }

    public ReviewSuccessListener(VideoDownloaderActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }
}
