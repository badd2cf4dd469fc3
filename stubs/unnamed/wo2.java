// Stand-in for kotlin-stdlib's Intrinsics.areEqual under its R8 name.
package unnamed;

import java.util.Objects;

public final class wo2 {
    public static boolean c(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
