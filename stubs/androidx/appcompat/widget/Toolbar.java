// Stand-in for androidx Toolbar: its menu view (h0), menu host (N0) and menu callback (V0).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.view.MenuHostHelper;

import unnamed.gj5;

public class Toolbar extends ViewGroup {
    public final ActionMenuView h0 = new ActionMenuView();
    public final MenuHostHelper N0 = new MenuHostHelper();
    public gj5 V0;

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Positions no children, unlike the androidx Toolbar.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
