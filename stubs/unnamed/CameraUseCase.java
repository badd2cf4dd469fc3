// Stand-in for a CameraX use case.
package unnamed;

public class CameraUseCase {
    public final UseCaseType type;

    public CameraUseCase(UseCaseType type) {
        this.type = type;
    }
}
