// Stand-in for AppCompat's MenuItemImpl.
package unnamed;

public final class MenuItemModel {
    public final int itemId;

    public MenuItemModel(int itemId) {
        this.itemId = itemId;
    }
}
