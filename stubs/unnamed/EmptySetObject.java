// Stand-in for Kotlin's shared empty set.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptySetObject extends AbstractSet<Object> {
    public static final EmptySetObject INSTANCE = new EmptySetObject();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
