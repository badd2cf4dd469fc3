// Stand-in for Kotlin's collection extensions, R8-renamed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class hm0 {
    private hm0() {
    }

    // toList: a copy of the elements in order.
    public static List a0(Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }
}
