// Stand-in for Kotlin's one-element list builders, as merged by R8.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BodyEventSet {
    private BodyEventSet() {
    }

    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
