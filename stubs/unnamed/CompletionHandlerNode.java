// Stand-in for the coroutines library's completion handler node.
package unnamed;

public abstract class CompletionHandlerNode {
    public abstract boolean handlesCancellation();

    public abstract void onCompletion(Throwable cause);
}
