// Stand-in for Kotlin's array-backed map builder: slot indices (negative once removed).
package unnamed;

public final class ArrayBackedList {
    public int[] indices;
    public int length;
    public int modCount;
    public boolean readOnly;

    public ArrayBackedList(int[] indices) {
        this.indices = indices;
        this.length = indices.length;
    }

    public void ensureMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void removeAt(int index) {
        indices[index] = -1;
        modCount++;
    }
}
