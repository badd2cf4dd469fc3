/*
 * Completable task whose result, cancellation flag and queue of continuations are guarded by lock.
 * trySetResult and trySetCancelled complete it at most once, wake waiters and run queued
 * continuations while still holding the lock. continueWith and continueWithTask either queue a
 * continuation or, once the task is complete, start it at once. Each returns the Task held in the
 * target of a new PushClient. The shared TASK_ constants are created already completed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class Task {
    public static final Task TASK_NULL = new Task(null);
    public static final Task TASK_TRUE = new Task(java.lang.Boolean.TRUE);
    public static final Task TASK_FALSE = new Task(java.lang.Boolean.FALSE);
    public static final Task TASK_CANCELLED = new Task(0);

    public boolean cancelled;

    public Object result;
    public boolean completed;
    public Exception error;

    public final Object lock = new Object();
    public final ArrayList continuations = new ArrayList();

    public Task() {
    }

    /**
     * Completes at construction with the given Boolean, and TASK_TRUE, TASK_FALSE and TASK_NULL
     * are built this way.
     */
    public Task(final java.lang.Boolean result) {
        this.trySetResult(result);
    }

    /**
     * The argument is ignored and the task starts cancelled, as TASK_CANCELLED uses it.
     */
    public Task(int zero) {
        this.trySetCancelled();
    }

    public final Task continueWith(TaskContinuation continuation, Executor executor) {
        executor.getClass();
        final PushClient continuationCompletionSource = new PushClient(25);
        boolean a;
        synchronized (this.lock) {
            synchronized (this.lock) {
                a = this.completed;
            }
            // The completion check and the enqueue share one hold of the lock with trySetResult
            // and trySetCancelled. A continuation is therefore either queued before completion and
            // run by it, or it sees completed and runs here.
            if (!a) {
                this.continuations.add(new QueuedContinuation(continuationCompletionSource, continuation, executor, 1));
            }
        }
        if (a) {
            try {
                executor.execute(new ContinuationRunner(continuation, this, continuationCompletionSource, 1));
            } catch (final Exception exception) {
                // If the executor throws instead of accepting the runner, the returned task's
                // source receives the exception wrapped in UninitializedException.
                continuationCompletionSource.deliver(new UninitializedException(exception));
            }
        }
        return (Task) continuationCompletionSource.target;
    }

    public final Task continueWithTask(TaskContinuation continuation, Executor executor) {
        executor.getClass();
        final PushClient t = new PushClient(25);
        Object lock = this.lock;
        boolean a;
        synchronized (lock) {
            synchronized (lock) {
                a = completed;
            }
            if (!a) {
                continuations.add(new QueuedContinuation(t, continuation, executor, 0));
            }
        }
        if (a) {
            TaskRunners.runContinuationTask(t, continuation, this, executor);
        }
        return (Task) t.target;
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.error;
        }
    }

    public final java.lang.Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.cancelled;
        }
    }

    public final boolean isFaulted() {
        synchronized (this.lock) {
            return this.getException() != null;
        }
    }

    public final Task continueWithAsync(TaskContinuation continuation, Executor executor) {
        executor.getClass();
        // Wraps the continuation in ContinuationAdapter and chains it the same way as
        // continueWithTask.
        return this.continueWithTask(new ContinuationAdapter(continuation, 0), executor);
    }

    public final void runContinuations() {
        synchronized (this.lock) {
            // Continuations run in queue order on the completing thread while the lock is held. A
            // checked exception is wrapped in RuntimeException and rethrown.
            for (final TaskContinuation continuation : (ArrayList<TaskContinuation>) this.continuations) {
                try {
                    final Unit a = (Unit) continuation.then(this);
                } catch (final RuntimeException ex) {
                    throw ex;
                } catch (final Exception ex2) {
                    throw new RuntimeException(ex2);
                }
            }
            this.continuations.clear();
        }
    }

    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            // Returns false if the task is already completed, so the first of trySetCancelled or
            // trySetResult wins; for example, a cancelled task ignores a later result.
            if (this.completed) {
                return false;
            } else {
                this.completed = true;
                this.cancelled = true;
                this.lock.notifyAll();
                this.runContinuations();
            }
        }
        return true;
    }

    public final boolean trySetResult(final java.lang.Object result) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            } else {
                this.completed = true;
                this.result = result;
                this.lock.notifyAll();
                this.runContinuations();
                return true;
            }
        }
    }
}
