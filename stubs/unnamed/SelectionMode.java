// Stand-in for the list library's selection mode.
package unnamed;

public interface SelectionMode {
}
