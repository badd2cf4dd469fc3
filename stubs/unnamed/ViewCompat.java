// Stand-in for androidx ViewCompat: a is its map of view property animators.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
