// Stand-in for CameraX's guaranteed stream combination tables.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StreamCombinations {
    public static final QuirkCompanion quirks = new QuirkCompanion();

    // A PRIV stream at the first size paired with each surface type at the second size.
    public static List<SurfaceCombo> combinationsFor(SurfaceSize first, SurfaceSize second) {
        List<SurfaceCombo> combos = new ArrayList<>();
        for (SurfaceKind kind : SurfaceKind.values()) {
            SurfaceCombo combo = new SurfaceCombo();
            ComboHelper.addTwo(combo, SurfaceSpecs.create(SurfaceKind.PRIV, first, StreamUseDefaults.DEFAULT), kind, second, StreamUseDefaults.DEFAULT);
            combos.add(combo);
        }
        return combos;
    }
}
