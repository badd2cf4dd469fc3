// Stand-in for an R8-merged future resolver; holds its role and target.
package unnamed;

public final class rt0 {
    public final int a;
    public final Object b;

    public rt0(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
