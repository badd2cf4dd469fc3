// Stand-in for an R8-renamed atomic state holder: b sets a new state and returns the old one.
package unnamed;

public final class fi {
    private v45 a;

    public fi(v45 a) {
        this.a = a;
    }

    public synchronized v45 b(v45 next) {
        v45 previous = a;
        a = next;
        return previous;
    }
}
