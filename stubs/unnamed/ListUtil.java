// Stand-in for the Kotlin list builder behind buildList.
package unnamed;

public final class ListUtil {
    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    // Seals the builder; it reads as a list afterwards.
    public static GrowableList build(GrowableList builder) {
        builder.sealed = true;
        return builder;
    }
}
