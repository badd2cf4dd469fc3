// Stand-in for the libraries' check helpers: kotlin-stdlib's require failure and the concurrent change
// check; a codec session also keeps one.
package unnamed;

import java.util.ConcurrentModificationException;

public final class CheckHelper {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void onConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
