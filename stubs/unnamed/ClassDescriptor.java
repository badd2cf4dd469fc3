// Stand-in for Kotlin reflection's class descriptor.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClassDescriptor extends ContainingDeclaration {
    public final DescriptorName fqName;
    public final ClassKind kind;
    public final Modality modality;
    public Visibility visibility = Visibility.PUBLIC;
    public ContainingDeclaration container;
    public boolean inner, data, inline, value, fun, companion;
    public final List<CallableDescriptor> contextReceivers = new ArrayList<>();
    public final List<DescriptorName> typeParameters = new ArrayList<>();
    public final List<CallableDescriptor> supertypes = new ArrayList<>();
    // Set by the primary ConstructorDescriptor.
    public ConstructorDescriptor primaryConstructor;

    public ClassDescriptor(String fqName, ClassKind kind, Modality modality) {
        super(fqName.substring(fqName.lastIndexOf('.') + 1));
        this.fqName = new DescriptorName(fqName);
        this.kind = kind;
        this.modality = modality;
    }

    public ClassKind getKind() { return kind; }
    public Modality getModality() { return modality; }
    public Visibility getVisibility() { return visibility; }
    public List<CallableDescriptor> getContextReceivers() { return contextReceivers; }
    public boolean isInner() { return inner; }
    public boolean isData() { return data; }
    public boolean isInline() { return inline; }
    public boolean isValue() { return value; }
    public boolean isFun() { return fun; }
    public boolean isCompanionObject() { return companion; }
    public ContainingDeclaration getContainingDeclaration() { return container; }
    public List<DescriptorName> getDeclaredTypeParameters() { return typeParameters; }
    public ConstructorDescriptor getPrimaryConstructor() { return primaryConstructor; }
    public List<CallableDescriptor> getSupertypes() { return supertypes; }

    /**
     * A new type on each call, with no type arguments even when the class declares type
     * parameters, whereas Kotlin's default type carries them as arguments.
     */
    public CallableDescriptor getDefaultType() {
        return new CallableDescriptor(fqName.text(), false);
    }

    // The class stands as its own type constructor.
    public ClassDescriptor getTypeConstructor() {
        return this;
    }
}
