package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat2 {

    /**
     * insets is both input and output: it supplies the system insets and afterwards holds what is
     * left once the view has consumed its share. consumed receives the insets the view consumed.
     */
    public static void applySystemInsets(View view, Rect insets, Rect consumed) {
        WindowInsets windowInsets =
                new WindowInsets.Builder()
                        .setSystemWindowInsets(Insets.of(insets))
                        .build();
        Insets systemWindowInsets = view.computeSystemWindowInsets(windowInsets, consumed).getSystemWindowInsets();
        insets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
