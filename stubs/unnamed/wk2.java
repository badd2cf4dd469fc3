// Stand-in for an R8-renamed factory: r makes a fresh lock object.
package unnamed;

public final class wk2 {
    private wk2() {
    }

    public static Object r() {
        return new Object();
    }
}
