// Stand-in for the bundled task library's Continuation: the work that follows a task.
package unnamed;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
