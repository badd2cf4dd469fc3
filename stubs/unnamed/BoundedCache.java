// Stand-in for Fresco's bounded memory cache component.
package unnamed;

public final class BoundedCache implements ModuleComponent {
    public final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
