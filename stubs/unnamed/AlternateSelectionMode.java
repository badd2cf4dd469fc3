// Stand-in for the list library's alternate selection mode.
package unnamed;

public final class AlternateSelectionMode implements SelectionMode {
    public static final AlternateSelectionMode INSTANCE = new AlternateSelectionMode();
}
