// Stand-in for Kotlin's collection extensions, R8-renamed.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class hm0 {
    private hm0() {
    }

    // zip: pairs elements by position, as many as the shorter holds.
    public static ArrayList c0(Iterable first, Iterable second) {
        ArrayList pairs = new ArrayList();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new Pair(a.next(), b.next()));
        }
        return pairs;
    }
}
