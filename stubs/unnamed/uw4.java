// Stand-in for an R8-renamed check helper: o fails with an illegal state.
package unnamed;

public final class uw4 {
    private uw4() {
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
