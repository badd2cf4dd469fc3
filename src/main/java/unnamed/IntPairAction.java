/*
 * Wraps SipCore.transferReplaces as a Function0 so it can run later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Attended transfer of the call, replacing the other call. */
public final class IntPairAction implements Function0<Object> {
    public final int callId;
    public final int otherCallId;

    public IntPairAction(int callId, int otherCallId) {
        this.callId = callId;
        this.otherCallId = otherCallId;
    }

    @Override
    public final Object invoke() {
        // The ids pass through in the stored order, and SipCore's result is returned as is.
        return SipCore.transferReplaces(callId, otherCallId);
    }
}
