// Stand-in for Play Core (an app store library, not served here): a complete listener with its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class QueuedListener<ResultT> {
    private final Executor executor;
    private final OnCompleteListener<ResultT> listener;

    public QueuedListener(Executor executor, OnCompleteListener<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void call(Task<ResultT> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
