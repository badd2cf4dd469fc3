// Stand-in for pjsua2's call. Operations act on the endpoint's loopback legs; callbacks come on the
// endpoint's worker thread, and during a callback getInfo() shows the state that the callback is for.
package org.pjsip.pjsua2;

public class Call {
    final Account account;
    final Endpoint endpoint = Endpoint.instance();
    volatile int id;
    CallInfo callbackInfo;

    public Call(Account account, int callId) {
        this.account = account;
        this.id = callId;
        if (callId >= 0) {
            endpoint.bind(this, callId);
        }
    }

    public int getId() {
        return id;
    }

    public CallInfo getInfo() {
        CallInfo info = callbackInfo;
        if (info != null && endpoint.onWorker()) {
            return info;
        }
        return endpoint.leg(id).info();
    }

    public boolean isActive() {
        return id >= 0 && endpoint.hasLeg(id);
    }

    public void makeCall(String dstUri, CallOpParam prm) {
        endpoint.makeCall(this, dstUri);
    }

    public void answer(CallOpParam prm) {
        endpoint.answer(id, prm.getStatusCode());
    }

    public void hangup(CallOpParam prm) {
        endpoint.hangup(id, prm.getStatusCode());
    }

    /**
     * The parameter is ignored here, while pjsua2's setHold applies its options.
     */
    public void setHold(CallOpParam prm) {
        endpoint.hold(id, true);
    }

    /**
     * Without the unhold flag this stub does nothing, while pjsua2 still sends a re-INVITE with
     * the given settings.
     */
    public void reinvite(CallOpParam prm) {
        if ((prm.getOpt().getFlag() & pjsua_call_flag.PJSUA_CALL_UNHOLD) != 0) {
            endpoint.hold(id, false);
        }
    }

    public void dialDtmf(String digits) {
        endpoint.dialDtmf(id, digits);
    }

    public void xfer(String dstUri, CallOpParam prm) {
        endpoint.transfer(id, dstUri);
    }

    public void xferReplaces(Call destCall, CallOpParam prm) {
        endpoint.transferReplaces(id, destCall.id);
    }

    public AudioMedia getAudioMedia(int medIdx) {
        return endpoint.audioMedia(id, medIdx);
    }

    public void delete() {
        endpoint.unbind(this);
    }

    public void onCallState(OnCallStateParam prm) throws Exception {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }

    public void onCallTransferStatus(OnCallTransferStatusParam prm) {
    }
}
