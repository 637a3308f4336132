// Stand-in for Play Core (an app store library, not served here): the listeners waiting on a task.
package c.c.b.d.a.i;

import java.util.ArrayList;
import java.util.List;

public class h<ResultT> {
    private final List<g<ResultT>> waiting = new ArrayList<>();

    public synchronized void a(g<ResultT> listener) {
        waiting.add(listener);
    }

    synchronized void b(r<ResultT> task) {
        for (g<ResultT> listener : waiting) {
            listener.a(task);
        }
        waiting.clear();
    }
}
