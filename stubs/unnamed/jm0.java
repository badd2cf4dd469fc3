// Stand-in for Kotlin's collection helpers, R8-renamed.
package unnamed;

import java.util.Collection;

public final class jm0 {
    private jm0() {
    }

    // collectionSizeOrDefault
    public static int j(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
