// Stand-in for Kotlin's one-pair mapOf.
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class SingletonMaps {
    public static Map<Object, Object> mapOf(Pair<?, ?> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
