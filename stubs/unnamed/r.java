// Stand-in for an R8-merged runnable; the camera provider's role drops the pending bindings.
package unnamed;

public final class r implements Runnable {
    public final int a;
    public final Object b;

    public r(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((za0) b).h.clear();
    }
}
