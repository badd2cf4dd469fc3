// Stand-in for a merged React Native view manager provider; kind picks the manager.
package unnamed;

public final class OverlayManagerFactory {
    public final int kind;

    public OverlayManagerFactory(int kind) {
        this.kind = kind;
    }
}
