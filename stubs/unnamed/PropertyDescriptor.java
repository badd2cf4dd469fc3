// Stand-in for Kotlin reflection's property descriptor with its receivers.
package unnamed;

public final class PropertyDescriptor extends PropertyBackingField {
    public ReceiverParameter dispatchReceiver;
    public ReceiverParameter extensionReceiver;

    public PropertyDescriptor(String name, boolean isVar, CallableDescriptor type) {
        super(name, isVar, type);
    }
}
