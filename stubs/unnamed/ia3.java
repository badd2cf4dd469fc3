// Stand-in for kotlin-stdlib's mapOf(vararg pairs) under its R8 name.
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ia3 {
    public static Map e(Pair... pairs) {
        return MapUtilsKt.mapOf(pairs);
    }
}
