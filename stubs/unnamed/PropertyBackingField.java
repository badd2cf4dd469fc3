// Stand-in for Kotlin reflection's property descriptor as its accessors see it.
package unnamed;

public class PropertyBackingField extends ContainingDeclaration {
    public final boolean isVar;
    public final CallableDescriptor type;

    public PropertyBackingField(String name, boolean isVar, CallableDescriptor type) {
        super(name);
        this.isVar = isVar;
        this.type = type;
    }
}
