// Stand-in for Expo's indexed sequence of typed array elements.
package unnamed;

public interface IndexedSequence extends Iterable {
    Object get(int index);

    int getLength();
}
