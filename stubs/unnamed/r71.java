// Stand-in for Kotlin reflection's descriptor utilities holder, R8-renamed.
package unnamed;

public final class r71 {
    // Read by callers only to load the class.
    public static final int a = 0;

    private r71() {
    }
}
