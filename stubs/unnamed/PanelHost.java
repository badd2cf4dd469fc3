// Stand-in for AppCompat's delegate that owns the window panels.
package unnamed;

import android.view.Window;

public final class PanelHost {
    public final Window window;

    public PanelHost(Window window) {
        this.window = window;
    }

    // Tells the window callback that the action bar panel (feature 108) closed.
    public void closePanel(MenuBuilder menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
