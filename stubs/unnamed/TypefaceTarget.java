// Stand-in for AppCompat's text view helper waiting for a font.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceTarget {
    public Typeface typeface;
    public int refreshes;

    // True when the typeface changes what the view shows.
    public boolean applyTypeface(Typeface typeface) {
        if (typeface == this.typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean requestLayout) {
        refreshes++;
    }
}
