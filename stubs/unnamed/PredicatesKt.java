// Stand-in for Kotlin reflection's descriptor predicates.
package unnamed;

public final class PredicatesKt {
    private PredicatesKt() {
    }

    public static boolean isCompanion(ContainingDeclaration declaration) {
        return declaration instanceof ClassDescriptor c && c.kind == ClassKind.OBJECT && c.companion;
    }
}
