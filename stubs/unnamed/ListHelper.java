// Stand-in for Kotlin's listOf.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListHelper {
    private ListHelper() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
