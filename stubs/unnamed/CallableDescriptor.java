// Stand-in for Kotlin reflection's KotlinType (its class name and nullability).
package unnamed;

public final class CallableDescriptor {
    public final DescriptorName fqName;
    public final boolean nullable;

    public CallableDescriptor(String fqName, boolean nullable) {
        this.fqName = new DescriptorName(fqName);
        this.nullable = nullable;
    }
}
