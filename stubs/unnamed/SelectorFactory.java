// Stand-in for the camera library's R8-merged lookup factory.
package unnamed;

public final class SelectorFactory {
    // Picks the merged role.
    public final int kind;

    public SelectorFactory(int kind) {
        this.kind = kind;
    }
}
