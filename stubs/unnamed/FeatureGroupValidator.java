// Stand-in for CameraX's check that the camera runs a feature group.
package unnamed;

public final class FeatureGroupValidator {
    private FeatureGroupValidator() {
    }

    public static void validate(CameraInfoHandle camera, FeatureGroupQuery query, FeatureGroup group)
            throws CameraQueryException {
        if (!camera.available) {
            throw new CameraQueryException("Camera info is unavailable");
        }
        if (group.features.size() > camera.maxGroupSize) {
            throw new IllegalArgumentException(group.features + " is more than the camera runs at once");
        }
    }
}
