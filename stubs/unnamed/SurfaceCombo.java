// Stand-in for CameraX's surface combination: streams a camera can run together.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombo {
    public final List<SurfaceSpecs> surfaces = new ArrayList<>();

    public boolean addSurface(SurfaceSpecs spec) {
        return surfaces.add(spec);
    }
}
