// Stand-in for AppCompat's AppCompatDelegateImpl.
package unnamed;

import android.view.Menu;
import android.view.Window;

public final class AppCompatWindowDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public AppCompatWindowDelegate(Window window) {
        this.window = window;
    }

    /**
     * Unlike AppCompat, a null panel is not looked up in panels, and a panel that is already
     * closed still gets the callback.
     */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null) {
            menu = panel.menu;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.open) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.open = false;
    }
}
