// Stand-in for the collections library's ordering by a key.
package unnamed;

import java.util.Comparator;
import java.util.function.Function;

// Orders values by the natural order of a key taken from each.
public final class KeyComparator implements Comparator {
    public final Function key;

    public KeyComparator(Function key) {
        this.key = key;
    }

    @Override
    public int compare(Object left, Object right) {
        // Unlike Kotlin's compareBy, a null key throws here.
        return ((Comparable) key.apply(left)).compareTo(key.apply(right));
    }
}
