// Stand-in for the list library's standard selection mode.
package unnamed;

public final class StandardSelectionMode implements SelectionMode {
    public static final StandardSelectionMode INSTANCE = new StandardSelectionMode();
}
