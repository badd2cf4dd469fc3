// Stand-in for an R8-renamed thread helper: b tells whether this is the main thread.
package unnamed;

import android.os.Looper;

public final class k68 {
    private k68() {
    }

    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
