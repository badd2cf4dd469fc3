// Stand-in for androidx DefaultTaskExecutor: its lock and lazily made main-thread handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
