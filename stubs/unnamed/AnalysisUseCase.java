// Stand-in for the CameraX ImageAnalysis use case.
package unnamed;

public final class AnalysisUseCase extends CameraUseCase {
    public AnalysisUseCase() {
        super(UseCaseType.IMAGE_ANALYSIS);
    }
}
