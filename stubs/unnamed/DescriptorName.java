// Stand-in for Kotlin reflection's Name.
package unnamed;

public record DescriptorName(String text) {
    @Override
    public String toString() {
        return text;
    }
}
