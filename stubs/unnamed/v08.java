// Stand-in for Kotlin's range extensions, R8-renamed: b is coerceIn for floats.
package unnamed;

public final class v08 {
    private v08() {
    }

    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range");
        }
        return value < min ? min : Math.min(value, max);
    }
}
