/*
 * SIP account callbacks that report incoming calls and registration results to SipCore.eventSink
 * as named maps. Incoming calls are answered with 180 and tracked in SipCore. Registration results
 * store lastRegistrationState and hand accounts listed in removedAccounts to an AccountTask
 * instead. The first active registration while readyPending is set posts a /ready request carrying
 * the session extension.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.OnIncomingCallParam;
import org.pjsip.pjsua2.OnRegStateParam;

public final class PjsipAccount extends Account {

    public volatile boolean reregistering = false;

    @Override
    public final void onIncomingCall(OnIncomingCallParam prm) {
        SipCallListener call = new SipCallListener(this, prm.getCallId());
        String remoteUri = call.getInfo().getRemoteUri();
        CallOpParam param = new CallOpParam();
        // 180 is a provisional Ringing response, not acceptance of the call.
        param.setStatusCode(180);
        call.answer(param);
        SipCore.trackCall(call, remoteUri, true);
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("callId", prm.getCallId());
        pairs[1] = new Pair("remoteUri", remoteUri);
        Map<String, ?> map = MapsKt.mapOf(pairs);
        // The sink is read once into a local so the null check and the call see the same value.
        ActionLambda emitter = SipCore.eventSink;
        if (emitter != null) {
            emitter.invoke("onIncomingCall", map);
        }
    }

    @Override
    public final void onRegState(OnRegStateParam prm) throws JSONException {
        // Any registration result ends a pending re-registration, removed accounts included.
        reregistering = false;
        if (SipCore.removedAccounts.contains(this)) {
            SipCore.post(new AccountTask(this, 0));
            return;
        }
        // Active means a 2xx code with positive expiration: 200 with 3600 is active, while 200
        // with 0 or 403 is not.
        boolean isActive = prm.getCode() / 100 == 2 && prm.getExpiration() > 0;
        if (isActive && SipCore.readyPending) {
            // Cleared before the request is queued, so only the first active registration sends
            // /ready, even when no push account or session exists.
            SipCore.readyPending = false;
            PushClient pushClient = SipCore.pushClient;
            if (pushClient != null) {
                final PushAccount pushAccount = pushClient.getAccount();
                if (pushAccount != null) {
                    PushSession session = SipCore.session;
                    if (session != null) {
                        JSONObject body = new JSONObject().put("extension", session.extension);
                        body.getClass();
                        PushHttp.executor.execute(new PushTask("/ready", pushAccount, session, body, 12));
                    }
                }
            }
        }
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("active", Boolean.valueOf(isActive));
        pairs[1] = new Pair("code", Integer.valueOf(prm.getCode()));
        pairs[2] = new Pair("reason", prm.getReason());
        pairs[3] = new Pair("expires", Integer.valueOf((int) prm.getExpiration()));

        Map<String, ?> params = MapsKt.mapOf(pairs);
        SipCore.lastRegistrationState = params;
        ActionLambda emitter = SipCore.eventSink;
        if (emitter != null) {
            emitter.invoke("onRegistrationState", params);
        }
    }

}
