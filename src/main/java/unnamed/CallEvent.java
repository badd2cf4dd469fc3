/*
 * Applies an answer or a hang-up to a call by its id.
 */
package unnamed;

/** A call action from the notification or the network: 0 answer, 1 hang up, 2 transferred (ends it). */
public final class CallEvent implements Runnable {
    public final int callId;
    public final int kind;

    public CallEvent(int callId, int kind) {
        this.callId = callId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A call already gone from activeCalls is ignored, so a late action is dropped.
        if (!SipCore.activeCalls.containsKey(callId)) {
            return;
        }
        // Only kind 0 answers; kinds 1 and 2, and any other kind, hang up.
        if (kind == 0) {
            SipCore.answer(callId);
        } else {
            SipCore.hangup(callId);
        }
    }
}
