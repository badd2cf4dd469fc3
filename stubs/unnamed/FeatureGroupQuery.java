// Stand-in for CameraX's feature group query.
package unnamed;

import java.util.List;
import java.util.Set;

public final class FeatureGroupQuery {
    public final Set<CameraFeature> requiredFeatures;
    public final List<CameraUseCase> useCases;

    public FeatureGroupQuery(Set<CameraFeature> requiredFeatures, List<CameraUseCase> useCases) {
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}
