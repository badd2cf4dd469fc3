// Stand-in for the bundled task library's onSuccessTask adapter: a failed or cancelled task passes its
// outcome on; a successful one runs the continuation.
package unnamed;

public final class ContinuationAdapter implements TaskContinuation {
    private final TaskContinuation continuation;

    public ContinuationAdapter(TaskContinuation continuation, int kind) {
        this.continuation = continuation;
    }

    @Override
    public Object then(Task task) throws Exception {
        if (task.isFaulted()) {
            PushClient failed = new PushClient(25);
            failed.deliver(task.getException());
            return failed.target;
        }
        if (task.isCanceled()) {
            return Task.TASK_CANCELLED;
        }
        return continuation.then(task);
    }
}
