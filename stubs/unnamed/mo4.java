// Stand-in for an R8-renamed layout manager: reads the padding, height and children of its view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class mo4 {
    public final ViewGroup a;
    // Height of the laid-out area.
    public int o;

    public mo4(ViewGroup a, int o) {
        this.a = a;
        this.o = o;
    }

    public int G() {
        return a.getPaddingTop();
    }

    public int D() {
        return a.getPaddingBottom();
    }

    public View u(int index) {
        return a.getChildAt(index);
    }
}
