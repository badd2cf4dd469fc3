// Stand-in for the camera library's pending camera operation.
package unnamed;

public interface CameraOperation {
}
