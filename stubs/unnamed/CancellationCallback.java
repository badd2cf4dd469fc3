// Stand-in for the coroutines library's cancellation handler.
package unnamed;

public interface CancellationCallback {
    void invoke(Throwable cause);
}
