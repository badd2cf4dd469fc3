// Stand-in for a CameraX group-able feature.
package unnamed;

public class CameraFeature {
    public final FeatureType type;
    public final String name;

    public CameraFeature(FeatureType type, String name) {
        this.type = type;
        this.name = name;
    }

    public FeatureType getType() {
        return type;
    }

    public boolean isSupported(CameraInfoHandle camera, FeatureGroupQuery query) {
        return camera.supportedFeatures.contains(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
