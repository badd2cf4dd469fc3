// Stand-in for Kotlin reflection's property accessor rendering policy.
package unnamed;

public enum RenderMode {
    PRETTY,
    DEBUG,
    NONE
}
