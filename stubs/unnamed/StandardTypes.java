// Stand-in for Kotlin reflection's built-in class names.
package unnamed;

public final class StandardTypes {
    public static final DescriptorName UNIT = new DescriptorName("kotlin.Unit");
    public static final DescriptorName NOTHING = new DescriptorName("kotlin.Nothing");
    public static final DescriptorName ANY = new DescriptorName("kotlin.Any");

    private StandardTypes() {
    }
}
