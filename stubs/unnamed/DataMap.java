// Stand-in for androidx.collection's ArrayMap under the bundled code's name.
package unnamed;

import java.util.HashMap;

public final class DataMap<K, V> extends HashMap<K, V> {
    public DataMap(int capacity) {
        super(capacity);
    }
}
