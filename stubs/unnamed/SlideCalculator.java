// Stand-in for the material library's slide distance calculator.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface SlideCalculator {
    float getSlideOutX(ViewGroup group, View view);

    float getSlideOutY(ViewGroup group, View view);
}
