// Stand-in for the list builder's iterator; it only reads.
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class GrowableListIterator implements ListIterator<Object> {
    private final List<Object> list;
    private int cursor;

    GrowableListIterator(List<Object> list, int index) {
        this.list = list;
        this.cursor = index;
    }

    public boolean hasNext() {
        return cursor < list.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(cursor++);
    }

    public boolean hasPrevious() {
        return cursor > 0;
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--cursor);
    }

    public int nextIndex() {
        return cursor;
    }

    public int previousIndex() {
        return cursor - 1;
    }

    /**
     * This throws, and so do set and add, unlike the Kotlin list builder's iterator, which can
     * change a list still being built.
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
