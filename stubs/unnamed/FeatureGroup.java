// Stand-in for CameraX's group of features.
package unnamed;

import java.util.Set;

public final class FeatureGroup {
    public final int kind;
    public final Set<CameraFeature> features;

    public FeatureGroup(int kind, Set<CameraFeature> features) {
        this.kind = kind;
        this.features = features;
    }
}
