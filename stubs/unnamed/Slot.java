// Stand-in for an R8-renamed node slot type that node wrappers extend.
package unnamed;

public class Slot {
}
