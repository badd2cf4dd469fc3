// Stand-in for Kotlin's shared empty list.
package unnamed;

import java.util.AbstractList;

public final class EmptyListObject extends AbstractList<Object> {
    public static final EmptyListObject INSTANCE = new EmptyListObject();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
