package unnamed;

import android.view.View;

/**
 * Listener for applying window insets to the view.
 */
public interface InsetsListener {

    /**
     * Called to apply the given insets to the view.
     *
     * @param view the view the insets are applied to.
     * @param insets the insets to apply.
     * @param initialPadding the view's initial padding.
     * @return the resulting insets.
     */
    fd6 onApplyInsets(
            View view, fd6 insets,
            ViewInsetsCallback initialPadding);

}
