// Stand-in for an R8-renamed RecyclerView layout params: b holds the item decoration insets.
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class no4 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public no4(int width, int height) {
        super(width, height);
    }
}
