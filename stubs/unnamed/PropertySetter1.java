// Stand-in for Kotlin reflection's read-only property with two receivers.
package unnamed;

public final class PropertySetter1 {
    public final BodyEventSet container;
    public final PropertyDescriptor descriptor;

    public PropertySetter1(BodyEventSet container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
