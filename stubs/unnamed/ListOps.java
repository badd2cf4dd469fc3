// Stand-in for Kotlin's collection helpers (toList, toCollection, plus).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> LinkedHashSet<T> toLinkedSet(Iterable<T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    // A new list: the given one stays as it was.
    public static <T> List<T> append(Collection<T> items, T item) {
        List<T> list = new ArrayList<>(items);
        list.add(item);
        return list;
    }
}
