// Stand-in for kotlin-stdlib's range functions (RangesKt) under their R8 name.
package unnamed;

public final class v08 {
    private v08() {
    }

    // until: the ints from start up to, not including, end.
    public static IndexRange g(int start, int end) {
        // For end Integer.MIN_VALUE, end - 1 wraps around here, while Kotlin's until gives an
        // empty range.
        return new IndexRange(start, end - 1);
    }

    // coerceIn for floats.
    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range");
        }
        return value < min ? min : Math.min(value, max);
    }
}
