// Stand-in for an options builder's source value.
package unnamed;

public interface SourceOption {
}
