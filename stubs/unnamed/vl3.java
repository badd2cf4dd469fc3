// Stand-in for Kotlin reflection's module descriptor, R8-renamed.
package unnamed;

public final class vl3 {
    private final BuiltInTypes builtIns = new BuiltInTypes();

    public BuiltInTypes g() {
        return builtIns;
    }
}
