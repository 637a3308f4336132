// Stand-in for Play Core's in-app review (an app store library, not served here): the review manager.
package com.google.android.play.core.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(Context context) {
    }

    /**
     * Asks for a review flow: the task completes with its ReviewInfo.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        // Done before returning and never failing, unlike Play Core's store request.
        source.setResult(new ReviewInfo());
        return source.task;
    }
}
