// Stand-in for Kotlin reflection's built-in type checks.
package unnamed;

public final class ExpectedNamesKt {
    public static final DescriptorName UNIT_NAME = new DescriptorName("Unit");

    private ExpectedNamesKt() {
    }

    public static boolean isConstructedFrom(CallableDescriptor type, DescriptorName fqName) {
        return type.fqName.equals(fqName);
    }

    public static boolean isNothing(CallableDescriptor type) {
        return isConstructedFrom(type, StandardTypes.NOTHING) && !type.nullable;
    }

    public static boolean isAny(CallableDescriptor type) {
        return isConstructedFrom(type, StandardTypes.ANY);
    }
}
