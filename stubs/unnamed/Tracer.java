// Stand-in for the camera library's trace logger.
package unnamed;

import android.util.Log;

public final class Tracer {
    private Tracer() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
