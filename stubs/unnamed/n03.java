// Stand-in for Kotlin reflection's built-in type checks, R8-renamed.
package unnamed;

public final class n03 {
    private n03() {
    }

    // isAnyOrNullableAny
    public static boolean x(x03 type) {
        fk0 classifier = type.F().a();
        return classifier != null && "kotlin.Any".equals(classifier.fqName);
    }
}
