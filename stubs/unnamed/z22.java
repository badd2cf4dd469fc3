// Stand-in for the fragment library's fragment manager, R8-renamed.
package unnamed;

import android.util.Log;

public final class z22 {
    private z22() {
    }

    // isLoggingEnabled
    public static boolean M(int level) {
        // There is no debug flag here, while FragmentManager's isLoggingEnabled also returns true
        // when its debug flag is set.
        return Log.isLoggable("FragmentManager", level);
    }
}
