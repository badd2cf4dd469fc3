// Stand-in for the media library's shared string constants.
package unnamed;

public final class StringConstants {
    // Prefix for keys; the bundle keys here use none.
    public static final String PREFIX = "";

    private StringConstants() {
    }
}
