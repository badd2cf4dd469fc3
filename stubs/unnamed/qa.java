// Stand-in for Kotlin reflection's annotation list, R8-renamed.
package unnamed;

public final class qa {
}
