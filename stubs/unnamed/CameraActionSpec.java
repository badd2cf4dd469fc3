// Stand-in for the camera library's zoom or focus action.
package unnamed;

public final class CameraActionSpec {
}
