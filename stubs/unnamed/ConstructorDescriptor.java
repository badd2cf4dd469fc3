// Stand-in for Kotlin reflection's constructor descriptor.
package unnamed;

public final class ConstructorDescriptor extends TypeSubstitutor implements ConstructorWithDefaults {
    public final boolean isPrimary;
    private final ClassDescriptor owner;

    public ConstructorDescriptor(ClassDescriptor owner, boolean isPrimary) {
        super("<init>", owner.getDefaultType());
        this.owner = owner;
        this.isPrimary = isPrimary;
        typeParameters.addAll(owner.typeParameters);
        if (isPrimary) {
            owner.primaryConstructor = this;
        }
    }

    public ClassDescriptor getContainingClass() { return owner; }
    public ClassDescriptor getConstructedClass() { return owner; }
}
