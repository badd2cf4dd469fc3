// Stand-in for Kotlin reflection's mutable property without receivers.
package unnamed;

public final class PlainPropertyGetter {
    public final BodyEventSet container;
    public final PropertyDescriptor descriptor;

    public PlainPropertyGetter(BodyEventSet container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
