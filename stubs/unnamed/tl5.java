// Stand-in for an R8-renamed continuation type that flow blocks are handed with.
package unnamed;

public interface tl5 {
}
