// Stand-in for Play Core (an app store library, not served here): a complete listener with its executor.
package c.c.b.d.a.i;

import java.util.concurrent.Executor;

public class g<ResultT> {
    private final Executor executor;
    private final a_2 listener;

    public g(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(r<ResultT> task) {
        executor.execute(() -> listener.a(task));
    }
}
