// Stand-in for kotlin-stdlib's mapOf(pair) under its R8 name.
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class ja3 {
    public static Map b(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
