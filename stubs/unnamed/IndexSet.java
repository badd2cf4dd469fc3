// Stand-in for Kotlin's set builder (buildSet), kept in its backing map's keys.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class IndexSet extends AbstractSet<Object> {
    public static final IndexSet EMPTY = new IndexSet(0);

    static {
        EMPTY.backing.seal();
    }

    public final IndexMap backing;

    public IndexSet(int capacity) {
        this.backing = new IndexMap(capacity);
    }

    @Override
    public boolean add(Object element) {
        return backing.put(element, Boolean.TRUE);
    }

    @Override
    public Iterator<Object> iterator() {
        // This iterator cannot remove, unlike Kotlin's set builder's iterator, which can before
        // build.
        return Collections.unmodifiableSet(backing.entries.keySet()).iterator();
    }

    @Override
    public int size() {
        return backing.count;
    }
}
