// Stand-in for the context a value source is resolved in.
package unnamed;

public final class ResolveContext {
}
