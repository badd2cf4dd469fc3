// Stand-in for the camera library's extra cropping quirk.
package androidx.camera.camera2.compat.quirk;

import android.util.Range;

import java.util.LinkedHashMap;

public final class ExtraCroppingQuirk {
    // Upper-cased model to the SDK levels it crops at; null means every level.
    public static final LinkedHashMap a = new LinkedHashMap();

    static {
        a.put("SM-T580", null);
        a.put("SM-J710MN", new Range(21, 26));
        a.put("SM-A320FL", null);
        a.put("SM-G570M", null);
        a.put("SM-G610F", null);
        a.put("SM-G610M", new Range(21, 26));
    }

    public ExtraCroppingQuirk() {
    }
}
