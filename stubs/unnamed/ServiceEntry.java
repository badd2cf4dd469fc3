// Stand-in for a registered service and its instance.
package unnamed;

public final class ServiceEntry {
    public final Object instance;

    public ServiceEntry(Object instance) {
        this.instance = instance;
    }
}
