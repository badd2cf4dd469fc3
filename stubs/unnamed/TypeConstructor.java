// Stand-in for Kotlin reflection's type constructor.
package unnamed;

import java.util.Collection;

public final class TypeConstructor {
    private final fk0 declaration;
    private final Collection supertypes;

    public TypeConstructor(fk0 declaration, Collection supertypes) {
        this.declaration = declaration;
        this.supertypes = supertypes;
    }

    public fk0 a() {
        return declaration;
    }

    public Collection b() {
        return supertypes;
    }
}
