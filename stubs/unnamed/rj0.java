// Stand-in for Kotlin reflection's class kinds, R8-renamed.
package unnamed;

public enum rj0 {
    CLASS,
    INTERFACE,
    ENUM_CLASS
}
