// Stand-in for an options builder's mode value.
package unnamed;

public interface ModeOption {
}
