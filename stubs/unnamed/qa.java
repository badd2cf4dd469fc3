// Stand-in for Kotlin reflection's annotation list, R8-renamed.
package unnamed;

import java.util.List;

public final class qa {
    public final List annotations;

    public qa(List annotations) {
        this.annotations = annotations;
    }
}
