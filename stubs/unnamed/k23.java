// Stand-in for Kotlin reflection's Java static class scope, R8-renamed.
package unnamed;

public final class k23 implements bi3 {
}
