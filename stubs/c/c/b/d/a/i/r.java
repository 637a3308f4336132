// Stand-in for Play Core (an app store library, not served here): a task that completes with a
// result. The stand-in's tasks never fail.
package c.c.b.d.a.i;

import java.util.concurrent.Executor;

public class r<ResultT> {
    public final h<ResultT> b = new h<>();
    boolean complete;
    ResultT result;

    public boolean g() {
        return complete;
    }

    public ResultT f() {
        return result;
    }

    /**
     * Hands a complete task to the listeners that wait on it.
     */
    public void e() {
        if (complete) {
            b.b(this);
        }
    }

    /**
     * A failure listener: never called, as these tasks never fail.
     */
    public r<ResultT> b(Executor executor, b_2 listener) {
        return this;
    }

    public r<ResultT> c(Executor executor, c_2 listener) {
        b.a(new g<>(executor, task -> listener.a(task.f())));
        e();
        return this;
    }
}
