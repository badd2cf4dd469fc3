// Stand-in for a Kotlin coroutine Continuation.
package unnamed;

public interface SuspendContinuation {
}
