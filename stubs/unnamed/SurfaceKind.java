// Stand-in for CameraX's surface config types.
package unnamed;

public enum SurfaceKind {
    PRIV,
    YUV
}
