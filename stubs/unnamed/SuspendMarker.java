// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
package unnamed;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
