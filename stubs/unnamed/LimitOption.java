// Stand-in for an options builder's limit value.
package unnamed;

public interface LimitOption {
}
