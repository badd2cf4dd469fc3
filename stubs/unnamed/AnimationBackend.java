// Stand-in for Fresco's animation backend.
package unnamed;

import android.graphics.Rect;

public final class AnimationBackend {
    public final SingletonHolder frameCache;
    public final ImageRequest request;
    public final Rect bounds;
    public final boolean flag;

    public AnimationBackend(SingletonHolder frameCache, ImageRequest request, Rect bounds, boolean flag) {
        this.frameCache = frameCache;
        this.request = request;
        this.bounds = bounds;
        this.flag = flag;
    }
}
