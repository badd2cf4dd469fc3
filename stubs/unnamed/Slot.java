// Stand-in for an accessibility node slot that getSlot hands out.
package unnamed;

public interface Slot {
}
