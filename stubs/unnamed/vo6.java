// Stand-in for an R8-renamed state factory: c makes a state holder with the initial state.
package unnamed;

public final class vo6 {
    private vo6() {
    }

    public static fi c(v45 initial) {
        return new fi(initial);
    }
}
