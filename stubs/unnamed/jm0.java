// Stand-in for kotlin-stdlib's collectionSizeOrDefault under its R8 name.
package unnamed;

import java.util.Collection;

public final class jm0 {
    public static int j(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
