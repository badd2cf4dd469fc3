// Stand-in for Kotlin's exhaustive when check.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchChecks {
    private BranchChecks() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
