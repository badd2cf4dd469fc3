// Stand-in for CameraX's Logger.
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    /**
     * No minimum-level check, unlike CameraX's Logger.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
