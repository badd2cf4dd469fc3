// Stand-in for Kotlin reflection's class descriptor, R8-renamed.
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class rl3 extends fk0 {
    public final rj0 kind;
    private final x03 defaultType;
    private final bi3 staticScope;

    public rl3(String fqName, rj0 kind, Collection supertypes, bi3 staticScope) {
        super(fqName);
        this.kind = kind;
        this.staticScope = staticScope;
        this.defaultType = new x03(new TypeConstructor(this, supertypes), Collections.emptyList());
    }

    // The class's own type, whose constructor lists the supertypes.
    public x03 Z() {
        return defaultType;
    }

    public bi3 F() {
        return staticScope;
    }
}
