// Stand-in for the core library's window insets wrapper, R8-renamed.
package unnamed;

public final class fd6 {
}
