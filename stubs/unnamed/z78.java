// Stand-in for an R8-renamed React Native helper: d gives a view's surface id (its root's id).
package unnamed;

import android.view.View;

public final class z78 {
    private z78() {
    }

    public static int d(View view) {
        return view.getRootView().getId();
    }
}
