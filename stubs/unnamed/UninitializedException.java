// Stand-in for the bundled task library's ExecutorException: an executor refused a continuation.
package unnamed;

public final class UninitializedException extends RuntimeException {
    public UninitializedException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
