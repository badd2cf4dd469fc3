// Stand-in for Expo's iterator over an indexed sequence.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    private final IndexedSequence sequence;
    private int next;

    public IndexedIterator(IndexedSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return next < sequence.getLength();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return sequence.get(next++);
    }
}
