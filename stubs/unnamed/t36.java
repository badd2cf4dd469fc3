// Stand-in for Kotlin reflection's value parameter descriptor, R8-renamed.
package unnamed;

public final class t36 {
    public final l62 owner;
    public final t36 original;
    public final int j0;
    private final qa annotations;
    private final dp3 name;
    public final x03 type;
    private final boolean declaresDefault;
    public final boolean l0;
    public final boolean m0;
    // The vararg element type, null when not a vararg.
    public final x03 n0;
    private final ib5 source;

    public t36(l62 owner, t36 original, int index, qa annotations, dp3 name, x03 type,
            boolean declaresDefault, boolean crossinline, boolean noinline, x03 varargElementType,
            ib5 source) {
        this.owner = owner;
        // A null original stays null here, whereas Kotlin reflection's implementation falls back
        // to the parameter itself.
        this.original = original;
        this.j0 = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefault = declaresDefault;
        this.l0 = crossinline;
        this.m0 = noinline;
        this.n0 = varargElementType;
        this.source = source;
    }

    public qa getAnnotations() {
        return annotations;
    }

    public dp3 getName() {
        return name;
    }

    public boolean g1() {
        return declaresDefault;
    }

    public ib5 e() {
        return source;
    }
}
