// Stand-in for an R8-renamed swipe actions view.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class qr0 extends FrameLayout {
    public qr0(Context context) {
        super(context);
    }
}
