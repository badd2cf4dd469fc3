// Stand-in for an R8-renamed React Native progress event.
package unnamed;

public final class t05 {
    public final int a;
    public final int b;
    public final float c;
    public final boolean d;
    public final boolean e;
    public final short f;

    public t05(int surfaceId, int viewId, float progress, boolean d, boolean e, short type) {
        this.a = surfaceId;
        this.b = viewId;
        this.c = progress;
        this.d = d;
        this.e = e;
        this.f = type;
    }
}
