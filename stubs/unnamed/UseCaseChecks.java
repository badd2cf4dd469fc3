// Stand-in for CameraX's use case utilities.
package unnamed;

public final class UseCaseChecks {
    private UseCaseChecks() {
    }

    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase != null && useCase.type == UseCaseType.VIDEO_CAPTURE;
    }
}
