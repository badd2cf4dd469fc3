// Stand-in for Kotlin's listOf(element) and the builder behind buildList.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtil {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    // Seals the builder; it reads as a list afterwards.
    public static GrowableList build(GrowableList builder) {
        builder.sealed = true;
        return builder;
    }
}
