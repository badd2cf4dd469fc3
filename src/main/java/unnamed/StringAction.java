/*
 * Wraps one SipCore action on a fixed call id as a no-argument Kotlin function that returns the
 * action's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Code 0 transfers the call to the text, 1 sends the text as DTMF digits. */
public final class StringAction implements Function0<Object> {
    public final int callId;
    public final int code;
    public final String text;

    public StringAction(int callId, int code, String text) {
        this.callId = callId;
        this.code = code;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Any code other than 0, not only 1, sends DTMF.
        return code == 0 ? SipCore.transfer(callId, text) : SipCore.sendDtmf(callId, text);
    }
}
