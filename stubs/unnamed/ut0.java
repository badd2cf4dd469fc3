// Stand-in for R8's unboxed-enum helper: x gives the ordinal of a 1-based enum int.
package unnamed;

public final class ut0 {
    private ut0() {
    }

    public static int x(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
