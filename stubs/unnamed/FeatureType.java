// Stand-in for the CameraX feature type.
package unnamed;

public enum FeatureType {
    DYNAMIC_RANGE, FPS_RANGE, VARIANT, IMAGE_FORMAT, RECORDING_QUALITY
}
