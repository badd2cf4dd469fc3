/*
 * Runs an update download as a Runnable: AppUpdater.download gets the module's current context,
 * the url and the expected SHA-256, and its returned path resolves the promise.
 */
package unnamed;

/** Kind 1: downloads the update to the expected SHA-256 and settles the promise with its path. */
public final class SipRunnable implements Runnable {
    public final PromiseContinuation promise;
    public final ExpoSipModule module;
    public final String url;
    public final String sha256;
    public final int kind;

    public SipRunnable(PromiseContinuation promise, ExpoSipModule module, String url, String sha256, int kind) {
        this.promise = promise;
        this.module = module;
        this.url = url;
        this.sha256 = sha256;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            promise.resolve(AppUpdater.download(module.getCurrentContext(), url, sha256));
        } catch (Throwable t) {
            // Catching Throwable means any failure, an Error included, rejects the promise instead
            // of leaving it unsettled.
            promise.reject("This promise for reject error", t.getMessage(), t);
        }
    }
}
