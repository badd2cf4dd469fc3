// Stand-in for an R8-renamed listenable future type.
package unnamed;

public interface f53 {
}
