// Stand-in for the collections library's R8-merged ordering base class.
package unnamed;

import java.util.Comparator;

public abstract class OrderingBase implements Comparator {
    // Picks the merged role.
    public final int kind;

    protected OrderingBase(int kind) {
        this.kind = kind;
    }
}
