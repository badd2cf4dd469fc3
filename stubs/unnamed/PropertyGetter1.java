// Stand-in for Kotlin reflection's mutable property with two receivers.
package unnamed;

public final class PropertyGetter1 {
    public final BodyEventSet container;
    public final PropertyDescriptor descriptor;

    public PropertyGetter1(BodyEventSet container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
