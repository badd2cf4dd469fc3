// Stand-in for CameraX's camera info query failure.
package unnamed;

public final class CameraQueryException extends Exception {
    public CameraQueryException(String message) {
        super(message);
    }
}
