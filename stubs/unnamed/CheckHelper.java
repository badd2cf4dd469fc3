// Stand-in for the libraries' check helpers.
package unnamed;

import java.util.ConcurrentModificationException;

public final class CheckHelper {
    private CheckHelper() {
    }

    public static void onConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
