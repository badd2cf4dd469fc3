// Stand-in for Kotlin's CancelledContinuation state.
package unnamed;

public final class CancelledState {
    public final Throwable cause;

    public CancelledState(Throwable cause) {
        this.cause = cause;
    }
}
