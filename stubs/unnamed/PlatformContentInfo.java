// Stand-in for AndroidX ContentInfoCompat's platform-backed compat.
package unnamed;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
