// Stand-in for Kotlin reflection's source element, R8-renamed.
package unnamed;

public final class ib5 {
}
