// Stand-in for Play Core (an app store library, not served here): a task that completes with a
// result. The stand-in's tasks never fail.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<ResultT> {
    public final ListenerQueue<ResultT> listeners = new ListenerQueue<>();
    boolean complete;
    ResultT result;

    public boolean isSuccessful() {
        return complete;
    }

    public ResultT getResult() {
        // Gives null before completion, where Play Core's getResult throws IllegalStateException.
        return result;
    }

    /**
     * Hands a complete task to the listeners that wait on it.
     */
    public void notifyListeners() {
        if (complete) {
            listeners.flush(this);
        }
    }

    /**
     * A failure listener: never called, as these tasks never fail.
     */
    public Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        listeners.add(new QueuedListener<>(executor, task -> listener.onSuccess(task.getResult())));
        notifyListeners();
        return this;
    }
}
