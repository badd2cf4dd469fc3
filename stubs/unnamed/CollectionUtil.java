// Stand-in for Kotlin's sortedWith: a sorted copy, stable for equal elements.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CollectionUtil {
    public static <T> List<T> arrange(List<T> list, Comparator<? super T> comparator) {
        List<T> sorted = new ArrayList<>(list);
        sorted.sort(comparator);
        return sorted;
    }
}
