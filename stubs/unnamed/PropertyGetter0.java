// Stand-in for Kotlin reflection's mutable property with one receiver.
package unnamed;

public final class PropertyGetter0 {
    public final BodyEventSet container;
    public final PropertyDescriptor descriptor;

    public PropertyGetter0(BodyEventSet container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
