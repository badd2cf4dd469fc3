// Stand-in for kotlin-stdlib's require failure under the bundled code's name.
package unnamed;

public final class CheckHelper {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
