// Stand-in for a merged React Native view manager provider; kind picks the manager.
package unnamed;

public final class GestureManagerFactory {
    public final int kind;

    public GestureManagerFactory(int kind) {
        this.kind = kind;
    }
}
