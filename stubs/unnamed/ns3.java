// Stand-in for an R8-renamed sized container; a is its capacity.
package unnamed;

public final class ns3 {
    public final int a;

    public ns3(int a) {
        this.a = a;
    }
}
