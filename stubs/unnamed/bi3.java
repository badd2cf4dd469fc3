// Stand-in for Kotlin reflection's member scope, R8-renamed.
package unnamed;

public interface bi3 {
}
