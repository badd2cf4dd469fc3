// Stand-in for CameraX's surface config: type, size and stream use of one stream.
package unnamed;

public final class SurfaceSpecs {
    public final SurfaceKind kind;
    public final SurfaceSize size;
    public final StreamUse use;

    private SurfaceSpecs(SurfaceKind kind, SurfaceSize size, StreamUse use) {
        this.kind = kind;
        this.size = size;
        this.use = use;
    }

    public static SurfaceSpecs create(SurfaceKind kind, SurfaceSize size, StreamUse use) {
        return new SurfaceSpecs(kind, size, use);
    }
}
