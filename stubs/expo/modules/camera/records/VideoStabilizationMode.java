// Stand-in for Expo camera's video stabilization prop.
package expo.modules.camera.records;

public enum VideoStabilizationMode {
    OFF,
    STANDARD,
    CINEMATIC,
    AUTO
}
