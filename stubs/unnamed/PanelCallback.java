// Stand-in for AppCompat's menu presenter callback (panel open and close).
package unnamed;

public interface PanelCallback {
    boolean onOpenPanel(MenuBuilder menu);

    void onClosePanel(MenuBuilder menu, boolean menuClosed);
}
