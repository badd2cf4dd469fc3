/*
 * Holds an API 27 check fixed at class load, plus a static cached Method and a readiness flag.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {

    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;

    public static Method hiddenMethod;
    public static boolean reflectionReady;
}
