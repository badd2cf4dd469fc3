// Stand-in for pjsua2's call. Operations act on the endpoint's loopback legs; callbacks come on the
// endpoint's worker thread, and during a callback getInfo() shows the state that the callback is for.
package org.pjsip.pjsua2;

public class Call {
    final Account account;
    volatile int id;
    CallInfo callbackInfo;

    public Call(Account account, int callId) {
        this.account = account;
        this.id = callId;
        if (callId >= 0) {
            Endpoint.instance().bind(this, callId);
        }
    }

    public int getId() {
        return id;
    }

    public CallInfo getInfo() {
        CallInfo info = callbackInfo;
        if (info != null && Endpoint.instance().onWorker()) {
            return info;
        }
        return Endpoint.instance().leg(id).info();
    }

    public boolean isActive() {
        return id >= 0 && Endpoint.instance().hasLeg(id);
    }

    public void makeCall(String dstUri, CallOpParam prm) {
        Endpoint.instance().makeCall(this, dstUri);
    }

    public void answer(CallOpParam prm) {
        Endpoint.instance().answer(id, prm.getStatusCode());
    }

    public void hangup(CallOpParam prm) {
        Endpoint.instance().hangup(id, prm.getStatusCode());
    }

    public void setHold(CallOpParam prm) {
        Endpoint.instance().hold(id, true);
    }

    public void reinvite(CallOpParam prm) {
        if ((prm.getOpt().getFlag() & pjsua_call_flag.PJSUA_CALL_UNHOLD) != 0) {
            Endpoint.instance().hold(id, false);
        }
    }

    public void dialDtmf(String digits) {
        Endpoint.instance().dialDtmf(id, digits);
    }

    public void xfer(String dstUri, CallOpParam prm) {
        Endpoint.instance().transfer(id, dstUri);
    }

    public void xferReplaces(Call destCall, CallOpParam prm) {
        Endpoint.instance().transferReplaces(id, destCall.id);
    }

    public AudioMedia getAudioMedia(int medIdx) {
        return Endpoint.instance().audioMedia(id, medIdx);
    }

    public void delete() {
        Endpoint.instance().unbind(this);
    }

    public void onCallState(OnCallStateParam prm) throws Exception {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }

    public void onCallTransferStatus(OnCallTransferStatusParam prm) {
    }
}
