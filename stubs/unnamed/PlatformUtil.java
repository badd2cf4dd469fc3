// Stand-in for the media library's Util.
package unnamed;

import android.os.Build;

public final class PlatformUtil {
    public static final String DEVICE_INFO =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
