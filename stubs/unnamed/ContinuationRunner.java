// Stand-in for the bundled task library's continueWith runner: completes the next task with what the
// continuation returns, or with its failure.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContinuationRunner implements Runnable {
    private final TaskContinuation continuation;
    private final Task task;
    private final PushClient next;

    public ContinuationRunner(TaskContinuation continuation, Task task, PushClient next, int kind) {
        this.continuation = continuation;
        this.task = task;
        this.next = next;
    }

    @Override
    public void run() {
        try {
            next.target.trySetResult(continuation.then(task));
        } catch (CancellationException e) {
            next.target.trySetCancelled();
        } catch (Exception e) {
            next.deliver(e);
        }
    }
}
