// Stand-in for CameraX's quirk list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QuirkHolder {
    public final List<Object> all = new ArrayList<>();

    // The first quirk of the given class, or null.
    public <T> T get(Class<T> type) {
        for (Object quirk : all) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
