// Stand-in for Kotlin reflection's value parameter descriptor.
package unnamed;

public final class ValueParameterDescriptor extends ContainingDeclaration {
    public final CallableDescriptor type;
    public final boolean hasDefault;
    // The element type of a vararg parameter, else null.
    public CallableDescriptor varargElementType;

    public ValueParameterDescriptor(String name, CallableDescriptor type, boolean hasDefault) {
        super(name);
        this.type = type;
        this.hasDefault = hasDefault;
    }

    public boolean declaresDefaultValue() {
        return hasDefault;
    }
}
