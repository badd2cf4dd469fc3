// Stand-in for Kotlin's list builder: it grows until ListUtil.build seals it.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Insertion by index, set and remove throw even before sealing here, unlike Kotlin's list builder,
 * which allows them until built.
 */
public final class GrowableList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    boolean sealed;

    public int getSize() {
        return items.size();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public boolean add(Object element) {
        if (sealed) {
            throw new UnsupportedOperationException();
        }
        return items.add(element);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new GrowableListIterator(this, index);
    }
}
