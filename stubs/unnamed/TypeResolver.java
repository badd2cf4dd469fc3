// Stand-in for the type library's type resolver.
package unnamed;

public interface TypeResolver {
}
