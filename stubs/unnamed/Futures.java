// Stand-in for the futures helper.
package unnamed;

public final class Futures {
    private Futures() {
    }

    public static ValueResult immediate(Object value) {
        return new ValueResult(value);
    }
}
