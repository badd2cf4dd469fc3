// Stand-in for Kotlin reflection's special names.
package unnamed;

public final class SpecialNames {
    public static final DescriptorName DEFAULT_COMPANION_NAME = new DescriptorName("Companion");

    private SpecialNames() {
    }
}
