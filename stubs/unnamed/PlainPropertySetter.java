// Stand-in for Kotlin reflection's read-only property without receivers.
package unnamed;

public final class PlainPropertySetter {
    public final BodyEventSet container;
    public final PropertyDescriptor descriptor;

    public PlainPropertySetter(BodyEventSet container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
