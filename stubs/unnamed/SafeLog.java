// Stand-in for the media library's Log.
package unnamed;

import android.util.Log;

public final class SafeLog {
    private SafeLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
