// Stand-in for Expo fetch's native request, which can be cancelled.
package expo.modules.fetch;

// Open so that one object can be both the request and its promise, as BridgeFunction casts.
public class NativeRequest {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    // Cancels the request.
    public void Q() {
        cancelled = true;
    }
}
