package app.main.storage;

import c.a.b.q;
import c.a.b.u;

public final class EmptyErrorListener implements q.a_2 {
    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();

    /**
     * Request errors are ignored, so the stored ads status stays as it was.
     */
    @Override
    public final void a(u error) {
        int value = AdsHandlerDatabase.DEFAULT_VALUE;
    }
}
