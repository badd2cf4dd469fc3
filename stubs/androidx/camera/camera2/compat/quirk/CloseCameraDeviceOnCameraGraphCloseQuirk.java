// Stand-in for CameraX's quirk that closes the camera device with its graph.
package androidx.camera.camera2.compat.quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
