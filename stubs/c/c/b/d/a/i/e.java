// Stand-in for Play Core (an app store library, not served here): the executors of task listeners.
package c.c.b.d.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {
    /**
     * Runs on the main thread.
     */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
