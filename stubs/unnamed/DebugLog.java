// Stand-in for Fresco's FLog.
package unnamed;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    /**
     * Both methods always log in this stub, whereas Fresco's FLog drops verbose messages unless
     * its minimum logging level allows them.
     */
    public static void logValue(String format, Object value, Class<?> source) {
        Log.v(source.getSimpleName(), String.format(format, value));
    }

    public static void logFormatted(Class<?> source, String format, Object[] args) {
        Log.v(source.getSimpleName(), String.format(format, args));
    }
}
