// Stand-in for Kotlin reflection's Modality.
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
