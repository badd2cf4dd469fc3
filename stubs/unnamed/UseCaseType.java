// Stand-in for the CameraX use case type.
package unnamed;

public enum UseCaseType {
    PREVIEW, VIDEO_CAPTURE, IMAGE_ANALYSIS, IMAGE_CAPTURE
}
