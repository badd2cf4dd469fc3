// Stand-in for an R8-renamed window insets controller for API 30 and above; Z is its view.
package unnamed;

import android.view.View;

public final class za5 {
    public final int a;
    public final View b;
    public View Z;

    public za5(int a, View b) {
        this.a = a;
        this.b = b;
    }
}
