// Stand-in for Kotlin reflection's read-only property with one receiver.
package unnamed;

public final class PropertySetter0 {
    public final BodyEventSet container;
    public final PropertyDescriptor descriptor;

    public PropertySetter0(BodyEventSet container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
