// Stand-in for the companion object of a coroutine dispatcher class.
package unnamed;

public final class DispatcherCompanion {
}
