// Stand-in for Kotlin reflection's renderer modifiers.
package unnamed;

public enum RenderOption {
    INNER,
    DATA,
    INLINE,
    VALUE,
    FUN
}
