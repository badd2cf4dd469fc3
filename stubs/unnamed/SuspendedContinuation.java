// Stand-in for Kotlin's CancellableContinuationImpl.
package unnamed;

public final class SuspendedContinuation {
    // Null while active; the result once resumed, or a CancelledState once cancelled.
    public Object state;

    public Object getState() {
        return state;
    }

    /**
     * Overwrites any earlier state, whereas Kotlin's CancellableContinuationImpl throws when
     * resumed twice.
     */
    public void resumeWith(Object result) {
        state = result;
    }
}
