/*
 * Wraps answering or hanging up one call as a Function0 that returns SipCore's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Code 0 answers the call, 1 hangs it up. */
public final class IntAction implements Function0<Object> {
    public final int callId;
    public final int code;

    public IntAction(int callId, int code) {
        this.callId = callId;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // Every code other than 0 hangs up.
        return code == 0 ? SipCore.answer(callId) : SipCore.hangup(callId);
    }
}
