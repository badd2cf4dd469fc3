// Stand-in for an options builder's scope value.
package unnamed;

public interface ScopeOption {
}
