// Stand-in for kotlin-stdlib's error() under the bundled code's name.
package unnamed;

public final class ErrorHelper {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
