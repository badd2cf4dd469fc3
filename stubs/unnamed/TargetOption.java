// Stand-in for an options builder's target value.
package unnamed;

public interface TargetOption {
}
