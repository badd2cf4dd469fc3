// Stand-in for the type library's resolution context.
package unnamed;

public final class ResolutionContext {
}
