/*
 * Comparator that orders by a first KeyComparator and breaks ties with a second. Its equality,
 * hash and text form come from that comparator array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends OrderingBase implements Serializable {
    public final Comparator[] comparators;

    public CompoundComparator(KeyComparator firstComparator, KeyComparator secondComparator) {
        super(0);
        comparators = new Comparator[]{firstComparator, secondComparator};
    }

    @Override
    public int compare(Object left, Object right) {
        // The first non-zero result decides. For example, if the first comparator returns 0 and
        // the second returns -1, the result is -1. All zeros give 0.
        for (int i = 0; i < comparators.length; i += 1) {
            int result = comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundComparator) {
            final CompoundComparator that = (CompoundComparator) obj;
            // Arrays.equals compares element by element, so order matters: (a, b) is not equal to
            // (b, a).
            return Arrays.equals(comparators, that.comparators);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(comparators);
    }

    @Override
    public String toString() {
        return "Ordering.compound(" + Arrays.toString(comparators) + ")";
    }
}
