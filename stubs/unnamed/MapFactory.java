// Stand-in for Kotlin's mapOf and mutableMapOf over pairs: insertion order, a later key wins.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class MapFactory {
    public static Map<Object, Object> mutableMapOf(Pair<?, ?>... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair<?, ?> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static Map<Object, Object> mapOf(Pair<?, ?>... pairs) {
        return Collections.unmodifiableMap(mutableMapOf(pairs));
    }
}
