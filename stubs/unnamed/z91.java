// Stand-in for the fragment library's dialog fragment, R8-renamed.
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class z91 {
    // Whether the fragment shows as a dialog.
    public boolean h1;
    public Dialog l1;
    public View view;

    // requireView
    public View Q() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View");
        }
        return view;
    }
}
