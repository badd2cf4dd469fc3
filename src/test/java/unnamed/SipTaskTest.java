/*
 * Checks Task's completion and continuation rules using an inline executor, Runnable::run. Every
 * continuation therefore runs on the calling thread, and each assertion can follow at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

/** Task and its continuations. */
public class SipTaskTest {
    @Test
    public void continuationsRunOnCompletionOrAtOnce() {
        Task task = new Task();
        List<Object> seen = new ArrayList<>();
        // A continuation registered before completion waits. trySetResult then runs it and returns
        // true only the first time, and the returned task takes the continuation's value.
        Task next = task.continueWith(t -> seen.add(t.getResult()) ? "next" : null, Runnable::run);
        assertTrue(seen.isEmpty());
        assertTrue(task.trySetResult("done"));
        assertFalse(task.trySetResult("again"));
        assertEquals(List.of("done"), seen);
        assertEquals("next", next.getResult());
        // On a task that has already completed, a new continuation runs immediately.
        task.continueWith(t -> seen.add("late"), Runnable::run);
        assertEquals(List.of("done", "late"), seen);
        Task inner = new Task();
        // The task from continueWithTask stays incomplete until the inner task completes, then
        // takes the inner task's result, 7.
        Task chained = task.continueWithTask(t -> inner, Runnable::run);
        assertFalse(chained.completed);
        inner.trySetResult(7);
        assertEquals(7, chained.getResult());
    }

    @Test
    public void failuresCancellationAndRefusingExecutors() {
        Task task = new Task();
        task.trySetResult(1);
        Task failed = task.continueWith(t -> {
            throw new IOException("broken");
        }, Runnable::run);
        assertTrue(failed.isFaulted());
        assertTrue(failed.getException() instanceof IOException);
        // An executor that rejects the continuation faults the resulting task with
        // UninitializedException instead of throwing to the caller.
        Task refused = task.continueWith(t -> null, r -> {
            throw new RejectedExecutionException();
        });
        assertTrue(refused.getException() instanceof UninitializedException);
        // continueWithAsync carries a fault or a cancellation through, and yields true only when
        // the source task succeeded.
        assertTrue(failed.continueWithAsync(t -> Task.TASK_TRUE, Runnable::run).isFaulted());
        assertEquals(true, task.continueWithAsync(t -> Task.TASK_TRUE, Runnable::run).getResult());
        assertTrue(Task.TASK_CANCELLED.isCanceled());
        assertFalse(Task.TASK_CANCELLED.isFaulted());
        assertTrue(Task.TASK_CANCELLED.continueWithAsync(t -> Task.TASK_TRUE, Runnable::run).isCanceled());
    }
}
