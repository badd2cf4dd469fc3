// Stand-in for the media library's RendererCapabilities.create.
package unnamed;

public final class CapabilityFlags {
    private CapabilityFlags() {
    }

    // Each support level has its own bits, so the flags combine by or.
    public static int create(int format, int adaptive, int tunneling, int hardwareAcceleration) {
        return format | adaptive | tunneling | hardwareAcceleration;
    }
}
