// Stand-in for the CameraX Preview use case.
package unnamed;

public final class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase() {
        super(UseCaseType.PREVIEW);
    }
}
