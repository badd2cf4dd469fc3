// Stand-in for Expo fetch's native request, which can be cancelled.
package expo.modules.fetch;

public final class NativeRequest {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    // Cancels the request.
    public void Q() {
        cancelled = true;
    }
}
