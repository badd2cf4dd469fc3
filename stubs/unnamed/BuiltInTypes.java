// Stand-in for Kotlin reflection's built-in types of a module.
package unnamed;

public final class BuiltInTypes {
    // The element type of an Array<T> type.
    public x03 f(x03 arrayType) {
        fk0 classifier = arrayType.F().a();
        // Kotlin's built-ins also give the element type of primitive arrays such as IntArray; here
        // those throw.
        if (classifier == null || !"kotlin.Array".equals(classifier.fqName)) {
            throw new IllegalStateException("not an array: " + arrayType);
        }
        return (x03) arrayType.arguments.get(0);
    }
}
