// Stand-in for an R8-renamed window insets controller for releases before API 30.
package unnamed;

import android.view.View;

public final class fn2 {
    public final int a;
    public final View b;

    public fn2(int a, View b) {
        this.a = a;
        this.b = b;
    }
}
