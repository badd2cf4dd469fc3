// Stand-in for Kotlin's collection builders, R8-merged.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BodyEventSet {
    private BodyEventSet() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
