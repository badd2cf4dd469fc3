// Stand-in for an R8-renamed device quirk registry: b finds the loaded quirk of a class.
package unnamed;

import java.util.ArrayList;

public final class s91 {
    private static final s91 INSTANCE = new s91();

    public final ArrayList<Object> c = new ArrayList<>();

    public static s91 a() {
        return INSTANCE;
    }

    public Object b(Class<?> type) {
        for (Object quirk : c) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
