// Stand-in for Expo camera's capture mode prop.
package expo.modules.camera.records;

public enum CameraMode {
    PICTURE,
    VIDEO
}
