// Stand-in for the bundled task library's queued continuation: added before completion, it starts the
// continuation when the task completes (mode 1 continueWith, mode 0 continueWithTask).
package unnamed;

import java.util.concurrent.Executor;

public final class QueuedContinuation implements TaskContinuation {
    private final PushClient next;
    private final TaskContinuation continuation;
    private final Executor executor;
    private final int mode;

    public QueuedContinuation(PushClient next, TaskContinuation continuation, Executor executor, int mode) {
        this.next = next;
        this.continuation = continuation;
        this.executor = executor;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        if (mode == 0) {
            TaskRunners.runContinuationTask(next, continuation, task, executor);
            return null;
        }
        try {
            executor.execute(new ContinuationRunner(continuation, task, next, 1));
        } catch (Exception e) {
            next.deliver(new UninitializedException(e));
        }
        return null;
    }
}
