// Stand-in for the CameraX ImageCapture use case.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ImageCaptureUseCase extends CameraUseCase {
    public final AtomicReference<Integer> lockedFlashMode = new AtomicReference<>();
    public int flashMode;
    // The flash mode last handed to the camera control, -1 before any.
    public int appliedFlashMode = -1;

    public ImageCaptureUseCase() {
        super(UseCaseType.IMAGE_CAPTURE);
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void applyFlashMode() {
        appliedFlashMode = flashMode;
    }
}
