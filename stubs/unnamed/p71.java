// Stand-in for Kotlin reflection's descriptor utilities, R8-renamed.
package unnamed;

public final class p71 {
    private p71() {
    }

    // The module that holds the declaration.
    public static vl3 d(l62 declaration) {
        return declaration.module;
    }

    // Whether the classifier is a class of that kind.
    public static boolean m(fk0 classifier, rj0 kind) {
        return classifier instanceof rl3 && ((rl3) classifier).kind == kind;
    }
}
