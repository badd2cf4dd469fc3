// Stand-in for AppCompat's SubMenuBuilder.
package unnamed;

import android.content.Context;

public final class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItemModel item;

    public SubMenuModel(Context context, MenuModel parentMenu, MenuItemModel item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    // A submenu belongs to its parent's menu tree.
    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
