package unnamed;

import com.velnera.sipcore.IceServerOption;
import com.velnera.sipcore.RegisterOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One instance per operation. The index selects the branch, and any index outside 0 to 15 falls to
 * the default branch.
 */
public final class ActionLambda implements Function2 {

    public final ExpoSipModule owner;
    public final int           index;

    public ActionLambda(ExpoSipModule owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.index;
        ExpoSipModule module = this.owner;
        switch (i) {

            case 0:
                String event = (String) first;
                Map<String, Object> payload = (Map<String, Object>) second;
                // getClass throws NullPointerException on a null argument before any work starts.
                event.getClass();
                payload.getClass();
                // With no callback registered, the event is dropped without error.
                StatusCallback statusCallback = (StatusCallback) module.callback.getValue();
                if (statusCallback != null) {
                    statusCallback.onEvent(event, payload);
                }
                return Unit.INSTANCE;


            case 1:
                Object[] start = (Object[]) first;
                PromiseContinuation startPromise = (PromiseContinuation) second;
                start.getClass();
                startPromise.getClass();
                // Cases 1 to 4 pass a fixed SipCallbacks constant; the argument array is checked
                // but never read.
                SipCallbacks start1 = SipCallbacks.START;
                ExpoSipModule.runOnExecutor(module, startPromise, start1);
                return Unit.INSTANCE;

            case 2:
                Object[] stop = (Object[]) first;
                PromiseContinuation stopPromise = (PromiseContinuation) second;
                stop.getClass();
                stopPromise.getClass();
                SipCallbacks stop1 = SipCallbacks.STOP;
                ExpoSipModule.runOnExecutor(module, stopPromise, stop1);
                return Unit.INSTANCE;

            case 3:
                Object[] resume = (Object[]) first;
                PromiseContinuation resumePromise = (PromiseContinuation) second;
                resume.getClass();
                resumePromise.getClass();
                SipCallbacks resume1 = SipCallbacks.RESUME;
                ExpoSipModule.runOnExecutor(module, resumePromise, resume1);
                return Unit.INSTANCE;

            case 4:
                Object[] pause = (Object[]) first;
                PromiseContinuation pausePromise = (PromiseContinuation) second;
                pause.getClass();
                pausePromise.getClass();
                SipCallbacks pause1 = SipCallbacks.PAUSE;
                ExpoSipModule.runOnExecutor(module, pausePromise, pause1);
                return Unit.INSTANCE;

            case 5:
                Object[] acceptCall = (Object[]) first;
                PromiseContinuation acceptPromise = (PromiseContinuation) second;
                acceptCall.getClass();
                acceptPromise.getClass();
                // Numbers arrive as Number and intValue truncates, so 3.9 becomes call id 3.
                // Element 0 must exist or the array access throws.
                int acceptCallId = ((Number) acceptCall[0]).intValue();

                // IntAction code 0 here; the next case uses 1 with the same arguments.
                IntAction accept2 = new IntAction(acceptCallId, 0);


                ExpoSipModule.runOnExecutor(module, acceptPromise, accept2);
                return Unit.INSTANCE;

            case 6:
                Object[] rejectCall = (Object[]) first;
                PromiseContinuation rejectPromise = (PromiseContinuation) second;
                rejectCall.getClass();
                rejectPromise.getClass();
                int hangupCallId = ((Number) rejectCall[0]).intValue();

                IntAction rejectWrapper = new IntAction(hangupCallId, 1);


                ExpoSipModule.runOnExecutor(module, rejectPromise, rejectWrapper);
                return Unit.INSTANCE;

            case 7:
                Object[] hangupCall = (Object[])first;
                PromiseContinuation hangupPromise = (PromiseContinuation) second;
                hangupCall.getClass();
                hangupPromise.getClass();
                Object rawHangupCallId = hangupCall[0];
                int hangupCallId1 = ((Number) rawHangupCallId).intValue();

                // Element 1 must be a Boolean. BoolAction codes are 0 here, 1 for the next case
                // and 2 for case 11.
                BoolAction hangupWrapper = new BoolAction(hangupCallId1, 0, ((Boolean) hangupCall[1]).booleanValue());

                ExpoSipModule.runOnExecutor(module, hangupPromise, hangupWrapper);
                return Unit.INSTANCE;

            case 8:
                Object[] holdCall = (Object[]) first;
                PromiseContinuation holdPromise = (PromiseContinuation) second;
                holdCall.getClass();
                holdPromise.getClass();
                Object rawHoldCallId = holdCall[0];
                int holdCallId = ((Number) rawHoldCallId).intValue();

                BoolAction holdWrapper = new BoolAction(holdCallId, 1, ((Boolean) holdCall[1]).booleanValue());

                ExpoSipModule.runOnExecutor(module, holdPromise, holdWrapper);
                return Unit.INSTANCE;

            case 9:
                Object[] sendDtmf = (Object[]) first;
                PromiseContinuation dtmf = (PromiseContinuation) second;
                sendDtmf.getClass();
                dtmf.getClass();
                Object rawDtmf0 = sendDtmf[0];
                String dtmfs = (String) sendDtmf[1];
                int dtmfCallId = ((Number) rawDtmf0).intValue();

                // StringAction code 0 here; case 13 uses 1 with the same argument layout.
                StringAction dtmfWrapper = new StringAction(dtmfCallId, 0, dtmfs);


                ExpoSipModule.runOnExecutor(module, dtmf, dtmfWrapper);
                return Unit.INSTANCE;

            case 10:
                Object[] callProgress = (Object[])first;
                PromiseContinuation progress = (PromiseContinuation) second;
                callProgress.getClass();
                progress.getClass();
                Object rawProgressCallId = callProgress[0];
                // Element 0 is the call id and element 1 the second integer; IntPairAction takes
                // the call id first.
                int progressKey = ((Number) callProgress[1]).intValue();
                int progressCallId = ((Number) rawProgressCallId).intValue();

                IntPairAction progressWrapper = new IntPairAction(progressCallId, progressKey);


                ExpoSipModule.runOnExecutor(module, progress, progressWrapper);
                return Unit.INSTANCE;

            case 11:
                Object[] muteCall = (Object[])first;
                PromiseContinuation mutePromise = (PromiseContinuation) second;
                muteCall.getClass();
                mutePromise.getClass();
                Object rawMuteCallId = muteCall[0];
                int muteCallId = ((Number) rawMuteCallId).intValue();

                BoolAction muteWrapper = new BoolAction(muteCallId, 2, ((Boolean) muteCall[1]).booleanValue());


                ExpoSipModule.runOnExecutor(module, mutePromise, muteWrapper);
                return Unit.INSTANCE;

            case 12:
                Object[] register = (Object[]) first;
                PromiseContinuation registerPromise = (PromiseContinuation) second;
                register.getClass();
                registerPromise.getClass();
                RegisterOptions options = (RegisterOptions) register[0];
                String tlsOptions = options.getServer();
                int tlsOptions1 = options.getPort();
                String tlsOptions2 = options.getTransport();
                String tlsOptions3 = options.getUsername();
                String tlsOptions4 = options.getPassword();
                String tlsOptions5 = options.getDisplayName();
                String value = options.getSrtp();
                // Without an explicit SRTP mode, TLS transport requires SRTP and others disable it
                if (value == null) {
                    value = wo2.c(options.getTransport(), "tls") ? "mandatory" : "disabled";
                }

                int expires = options.getExpires();
                boolean tlsOptions6 = options.getVerifyServerCert();
                Iterable servers = options.getIceServers();
                // One IceServerConfig per ICE server, in order, keeping each server's username,
                // credential and URL list.
                ArrayList destination = new ArrayList(jm0.j(servers, 10));
                for (IceServerOption server : (Iterable<IceServerOption>) servers){
                    List twilioEnabled = server.getUrls();
                    destination.add(new IceServerConfig(server.getUsername(), server.getCredential(), twilioEnabled));
                }


                // The argument order must match PushSession's constructor: server, port,
                // transport, username, password, display name, SRTP mode, expiry, certificate
                // check, ICE servers.
                PushSession flow = new PushSession(tlsOptions, tlsOptions1, tlsOptions2, tlsOptions3, tlsOptions4, tlsOptions5, value, expires, tlsOptions6, (List) destination);

                WrappedAction registerWrapper = new WrappedAction(27, flow);

                ExpoSipModule.runOnExecutor(module, registerPromise, registerWrapper);
                return Unit.INSTANCE;

            case 13:
                Object[] pushToken = (Object[])first;
                PromiseContinuation pushTokenPromise = (PromiseContinuation) second;
                pushToken.getClass();
                pushTokenPromise.getClass();
                Object rawToken1 = pushToken[0];
                String token = (String) pushToken[1];
                int tokenCallId = ((Number) rawToken1).intValue();

                StringAction tokenWrapper = new StringAction(tokenCallId, 1, token);

                ExpoSipModule.runOnExecutor(module, pushTokenPromise, tokenWrapper);
                return Unit.INSTANCE;

            case 14:
                Object[] dialProgress = (Object[])first;
                PromiseContinuation dialProgressPromise = (PromiseContinuation) second;
                dialProgress.getClass();
                dialProgressPromise.getClass();
                String dialProgress1 = (String) dialProgress[0];
                // TextAction code 1 here; the default branch uses 0.
                TextAction dialProgressWrapper = new TextAction(dialProgress1, 1);
                ExpoSipModule.runOnExecutor(module, dialProgressPromise, dialProgressWrapper);
                return Unit.INSTANCE;

            case 15:
                Object[] errorArg = (Object[])first;
                PromiseContinuation makeCallPromise = (PromiseContinuation) second;
                errorArg.getClass();
                makeCallPromise.getClass();
                Object rawTarget = errorArg[0];
                String callId = (String)errorArg[1];
                String target1 = (String)rawTarget;
                // Unlike the other cases, this runs on a newly started thread rather than through
                // runOnExecutor.
                SipRunnable r1 = new SipRunnable(makeCallPromise, this.owner, target1, callId, 1);
                (new Thread((Runnable)r1)).start();
                return Unit.INSTANCE;

            default:
                Object[] makeCall = (Object[]) first;
                PromiseContinuation makeCallPromiseFinal = (PromiseContinuation) second;
                makeCall.getClass();
                makeCallPromiseFinal.getClass();
                String finalTarget = (String) makeCall[0];
                TextAction finalTargetWrapper = new TextAction(finalTarget, 0);
                ExpoSipModule.runOnExecutor(module, makeCallPromiseFinal, finalTargetWrapper);
                return Unit.INSTANCE;
        }
    }
}
