// Stand-in for the CameraX feature combination error.
package unnamed;

public final class FeatureConflict {
    public final String requiredUseCases;
    public final CameraFeature feature;

    public FeatureConflict(String requiredUseCases, CameraFeature feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
