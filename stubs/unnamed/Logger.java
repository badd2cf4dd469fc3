// Stand-in for the libraries' error and log helpers.
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.w("SipCore", message);
    }

    // Like Kotlin's error(): always throws.
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportOutOfBounds() {
        Log.w("Logger", "index out of bounds");
    }
}
