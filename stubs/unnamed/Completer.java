// Stand-in for AndroidX CallbackToFutureAdapter.Completer.
package unnamed;

public final class Completer {
    public Object value;
    public Throwable exception;
    public boolean done;

    // Only the first outcome counts.
    public boolean set(Object value) {
        if (done) {
            return false;
        }
        // Records only; AndroidX's Completer also completes its future.
        this.value = value;
        done = true;
        return true;
    }

    public boolean setException(Throwable exception) {
        if (done) {
            return false;
        }
        this.exception = exception;
        done = true;
        return true;
    }
}
