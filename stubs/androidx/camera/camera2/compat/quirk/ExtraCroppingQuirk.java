// Stand-in for the camera library's extra cropping quirk.
package androidx.camera.camera2.compat.quirk;

public final class ExtraCroppingQuirk {
}
