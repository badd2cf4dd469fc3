// Stand-in for the AppCompat menu presenter callback.
package unnamed;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
