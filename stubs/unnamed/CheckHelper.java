// Stand-in for Kotlin's check and error helpers.
package unnamed;

public final class CheckHelper {
    private CheckHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
