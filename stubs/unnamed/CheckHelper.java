// Stand-in for kotlin-stdlib's require failure under the bundled code's name; a codec session also
// keeps one.
package unnamed;

public final class CheckHelper {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
