// Stand-in for AppCompat's ActionMenuPresenter.
package unnamed;

public final class MenuPresenterHost {
    public final MenuModel menu;
    public final MenuPresenterCallback callback;
    public int openSubMenuId;

    public MenuPresenterHost(MenuModel menu, MenuPresenterCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
