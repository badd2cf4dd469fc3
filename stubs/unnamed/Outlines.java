// Stand-in for R8's outlined string building.
package unnamed;

public final class Outlines {
    private Outlines() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
