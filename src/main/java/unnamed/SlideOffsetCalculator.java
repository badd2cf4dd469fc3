/*
 * Gives the target translation for sliding a view out of its parent: vertically by the parent's
 * full height from the current translation, horizontally nowhere.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideOffsetCalculator implements SlideCalculator {
    public final int edge;

    public SlideOffsetCalculator(int edge) {
        this.edge = edge;
    }

    // Edge 0 slides the view up by the group's height; any other edge slides it down.
    @Override
    public final float getSlideOutY(ViewGroup group, View view) {
        float offset;
        // Example: translationY 20 in a group 500 high gives -480 for edge 0 and 520 for any other
        // edge.
        switch (this.edge) {
            case 0 -> {
                offset = view.getTranslationY() - (float)group.getHeight();
                return offset;
            }
            default -> {
                offset = view.getTranslationY() + (float)group.getHeight();
                return offset;
            }
        }
    }

    @Override
    public float getSlideOutX(ViewGroup group, View view) {
        float translationX = view.getTranslationX();
        return translationX;
    }
}
