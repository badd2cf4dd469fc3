// Stand-in for the type library's resolved type.
package unnamed;

public interface ResolvedType {
}
