// Stand-in for Google Play services' TaskExecutors under its R8 name: a is the main-thread executor.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class no5 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
