// Stand-in for an options builder's tag value.
package unnamed;

public interface TagOption {
}
