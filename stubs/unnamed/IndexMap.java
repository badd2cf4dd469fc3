// Stand-in for Kotlin's map builder behind a set builder: it counts keys and can be sealed.
package unnamed;

import java.util.LinkedHashMap;

public final class IndexMap {
    final LinkedHashMap<Object, Object> entries;
    public int count;
    private boolean sealed;

    public IndexMap(int capacity) {
        this.entries = new LinkedHashMap<>(capacity);
    }

    // Returns whether the key is new.
    boolean put(Object key, Object value) {
        if (sealed) {
            throw new UnsupportedOperationException();
        }
        boolean added = !entries.containsKey(key);
        entries.put(key, value);
        count = entries.size();
        return added;
    }

    public void seal() {
        sealed = true;
    }
}
