// Stand-in for the AndroidX font loading callback.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
