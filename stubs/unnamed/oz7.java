// Stand-in for an R8-renamed precondition helper: f checks a state.
package unnamed;

public final class oz7 {
    private oz7() {
    }

    public static void f(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
