// Stand-in for R8-outlined steps of CameraX's combination tables.
package unnamed;

import java.util.List;

public final class ComboHelper {
    // Adds first, then a new surface made of kind, size and use.
    public static void addTwo(SurfaceCombo combo, SurfaceSpecs first, SurfaceKind kind, SurfaceSize size, StreamUse use) {
        combo.addSurface(first);
        combo.addSurface(SurfaceSpecs.create(kind, size, use));
    }

    // Adds combo to the list and starts the next one.
    public static SurfaceCombo addAndNew(List list, SurfaceCombo combo) {
        list.add(combo);
        return new SurfaceCombo();
    }
}
