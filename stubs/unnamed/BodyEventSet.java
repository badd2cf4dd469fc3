// Stand-in for an R8-merged Kotlin class: the one-element list builders, and Kotlin reflection's
// declaration container that reflected members belong to.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BodyEventSet {
    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
