// Stand-in for CameraX's internal camera info.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class CameraInfoHandle {
    public final Set<CameraFeature> supportedFeatures = new HashSet<>();
    // How many features the camera can run together.
    public int maxGroupSize = Integer.MAX_VALUE;
    public boolean available = true;
}
