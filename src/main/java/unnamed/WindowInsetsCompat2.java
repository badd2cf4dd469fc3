package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat2 {

    /**
     * rect is both input and output: it supplies the system insets and afterwards holds what is
     * left once the view has consumed its share. rect2 receives the insets the view consumed.
     */
    public static void applySystemInsets(View view, Rect rect, Rect rect2) {
        WindowInsets windowInsets2 =
                new WindowInsets.Builder()
                        .setSystemWindowInsets(Insets.of(rect))
                        .build();
        Insets systemWindowInsets = view.computeSystemWindowInsets(windowInsets2, rect2).getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
