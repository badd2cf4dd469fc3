// Stand-in for an R8-renamed immediate future; Z is the one completed with null.
package unnamed;

public final class kk2 implements f53 {
    public static final kk2 Z = new kk2(null);

    public final Object a;

    public kk2(Object a) {
        this.a = a;
    }
}
