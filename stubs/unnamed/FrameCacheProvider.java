// Stand-in for Fresco's animation backend supplier.
package unnamed;

import android.graphics.Rect;

public interface FrameCacheProvider {
    AnimationBackend createFrameCache(ImageRequest imageRequest, Rect rect);
}
