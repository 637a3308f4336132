// Stand-in for Play Core (an app store library, not served here): the listeners waiting on a task.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class ListenerQueue<ResultT> {
    private final List<QueuedListener<ResultT>> waiting = new ArrayList<>();

    public synchronized void add(QueuedListener<ResultT> listener) {
        waiting.add(listener);
    }

    synchronized void flush(Task<ResultT> task) {
        for (QueuedListener<ResultT> listener : waiting) {
            listener.call(task);
        }
        waiting.clear();
    }
}
