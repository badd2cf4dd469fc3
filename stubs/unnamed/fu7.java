// Stand-in for an R8-renamed camera logger; g logs a warning.
package unnamed;

import android.util.Log;

public final class fu7 {
    private fu7() {
    }

    public static void g(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
