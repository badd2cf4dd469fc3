// Stand-in for a library's fresh state holder, made by a lazy initializer.
package unnamed;

public final class StateStore {
}
