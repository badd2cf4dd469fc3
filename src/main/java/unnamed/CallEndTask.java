/*
 * Frees a call's native pjsua2 object when run.
 */
package unnamed;

/** Kind 19: frees an ended call's pjsua2 object, after all its bookkeeping. */
public final class CallEndTask implements Runnable {
    public final int kind;
    public final SipCallListener call;

    public CallEndTask(int kind, SipCallListener call) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final void run() {
        // After delete, the listener must not be used again.
        call.delete();
    }
}
