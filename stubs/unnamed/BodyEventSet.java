// Stand-in for Kotlin's listOf(element), as merged by R8.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BodyEventSet {
    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }
}
