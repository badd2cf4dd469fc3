// Stand-in for Kotlin's Set union.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    private SetOps() {
    }

    public static <T> LinkedHashSet<T> union(Set<T> set, Iterable<T> other) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (T item : other) {
            result.add(item);
        }
        return result;
    }
}
