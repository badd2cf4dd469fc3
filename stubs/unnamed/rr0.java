// Stand-in for an R8-renamed swipeable container that keeps the action views attached to it.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class rr0 extends FrameLayout {
    public final ArrayList<qr0> a = new ArrayList<>();

    public rr0(Context context) {
        super(context);
    }

    public void c(qr0 view) {
        a.add(view);
    }
}
