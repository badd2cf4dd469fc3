/*
 * Completion node that forwards the completion cause to a CancellationCallback at most once, and
 * reports that it handles cancellation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvoker extends CompletionHandlerNode {
  public static final AtomicIntegerFieldUpdater INVOKED_UPDATER =
    AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class, "_invoked$volatile");

  private volatile int _invoked$volatile;
  public final CancellationCallback handler;

  public OnceInvoker(CancellationCallback callback) {
    this.handler = callback;
  }

  @Override
  public final boolean handlesCancellation() {
    return true;
  }

  @Override
  public final void onCompletion(Throwable cause) {
    // compareAndSet from 0 to 1 succeeds for one caller only, so repeated or concurrent
    // completions invoke the handler once.
    if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
      this.handler.invoke(cause);
    }
  }
}
