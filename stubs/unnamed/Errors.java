// Stand-in for Kotlin's when and error helpers.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
