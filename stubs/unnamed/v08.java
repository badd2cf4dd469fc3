// Stand-in for kotlin-stdlib's range functions (RangesKt) under their R8 name.
package unnamed;

public final class v08 {
    // until: the ints from start up to, not including, end.
    public static IndexRange g(int start, int end) {
        return new IndexRange(start, end - 1);
    }
}
