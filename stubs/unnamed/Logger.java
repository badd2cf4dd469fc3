// Stand-in for the bundled libraries' log helper.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.w("SipCore", message);
    }
}
