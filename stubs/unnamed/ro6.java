// Stand-in for an R8-renamed precondition helper: c checks for null.
package unnamed;

public final class ro6 {
    private ro6() {
    }

    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
