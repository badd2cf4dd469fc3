/*
 * Wraps a call toggle as a Kotlin Function0 so it can run later, returning SipCore's result to the
 * caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Code 0 sets mute, 1 hold, 2 local hold. */
public final class BoolAction implements Function0<Object> {
    public final int callId;
    public final int code;
    public final boolean value;

    public BoolAction(int callId, int code, boolean value) {
        this.callId = callId;
        this.code = code;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (code) {
            case 0:
                return SipCore.setMute(callId, value);
            case 1:
                return SipCore.setHold(callId, value);
            // Any code other than 0 or 1 lands here, so code 7 also sets local hold.
            default:
                return SipCore.setLocalHold(callId, value);
        }
    }
}
