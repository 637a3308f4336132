// Stand-in for Play Core's in-app review (an app store library, not served here): the review manager.
package c.c.b.d.a.g;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;

public class c_2 {
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(Context context) {
    }

    /**
     * Asks for a review flow: the task completes with its ReviewInfo.
     */
    public Task<ReviewInfo> a() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        source.setResult(new ReviewInfo());
        return source.task;
    }
}
