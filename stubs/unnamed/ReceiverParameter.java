// Stand-in for Kotlin reflection's receiver parameter descriptor.
package unnamed;

public final class ReceiverParameter extends ContainingDeclaration {
    public final CallableDescriptor type;

    public ReceiverParameter(CallableDescriptor type) {
        super("<this>");
        this.type = type;
    }

    public CallableDescriptor getType() {
        return type;
    }
}
