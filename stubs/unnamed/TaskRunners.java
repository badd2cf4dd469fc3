// Stand-in for the bundled task library's continueWithTask runner: the continuation returns a task,
// and the next task completes as that one does.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskRunners {
    public static void runContinuationTask(PushClient next, TaskContinuation continuation, Task task, Executor executor) {
        try {
            executor.execute(() -> {
                try {
                    Task result = (Task) continuation.then(task);
                    if (result == null) {
                        next.target.trySetResult(null);
                        return;
                    }
                    result.continueWith(done -> {
                        if (done.isCanceled()) {
                            next.target.trySetCancelled();
                        } else if (done.isFaulted()) {
                            next.deliver(done.getException());
                        } else {
                            next.target.trySetResult(done.getResult());
                        }
                        return null;
                    }, Runnable::run);
                } catch (CancellationException e) {
                    next.target.trySetCancelled();
                } catch (Exception e) {
                    next.deliver(e);
                }
            });
        } catch (Exception e) {
            next.deliver(new UninitializedException(e));
        }
    }
}
