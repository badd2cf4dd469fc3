// Stand-in for Kotlin reflection's type, R8-renamed.
package unnamed;

import java.util.List;

/**
 * Holds no nullability flag, unlike Kotlin reflection's types.
 */
public final class x03 {
    private final TypeConstructor constructor;
    public final List arguments;

    public x03(TypeConstructor constructor, List arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    public TypeConstructor F() {
        return constructor;
    }
}
