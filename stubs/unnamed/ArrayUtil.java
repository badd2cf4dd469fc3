// Stand-in for Kotlin's Array.asList.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtil {
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
