// Stand-in for an R8-merged runnable; the camera provider's role unbinds every camera.
package unnamed;

public final class c91 implements Runnable {
    public final int a;
    public final Object b;

    public c91(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((za0) b).g.clear();
    }
}
