// Stand-in for protobuf-lite's schema support singleton.
package unnamed;

public final class SchemaSupport {
    public static final SchemaSupport INSTANCE = new SchemaSupport();

    private SchemaSupport() {
    }
}
