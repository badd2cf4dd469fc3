// Stand-in for an R8-renamed camera runtime: its init state p (1-based), lock and scheduler.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class oc0 {
    public final CameraCoordinator n;
    public final Object b = new Object();
    public final Handler e;
    public int p = 1;
    public HandlerThread r;
    public f53 q;

    public oc0(CameraCoordinator n, Handler e) {
        this.n = n;
        this.e = e;
    }

    // Stops the scheduler thread, if one was started.
    public static void a(HandlerThread thread) {
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
