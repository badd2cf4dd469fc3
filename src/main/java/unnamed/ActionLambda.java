/*
 * Adapts a two-argument function call into one of seventeen module actions, chosen by the index
 * fixed at construction. Index 0 forwards an event name and payload to the module's status
 * callback. Indices 1 to 14, and any index outside 0 to 15, decode positional arguments into an
 * action object and pass it with the caller's promise to ExpoSipModule.runOnExecutor. Index 15
 * starts a download on a fresh thread instead. Each branch returns Unit, so any outcome has to
 * reach the caller through the promise or the callback.
 */
package unnamed;

import com.velnera.sipcore.IceServerOption;
import com.velnera.sipcore.RegisterOptions;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function2 {

    /**
     * Module whose callback and executor the branches use; case 15 also hands it to SipRunnable.
     */
    public final ExpoSipModule owner;
    /**
     * Selects the branch in invoke and is final, so one instance performs the same action on every
     * call.
     */
    public final int           index;

    public ActionLambda(ExpoSipModule owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ExpoSipModule module = this.owner;
        switch (this.index) {

            case 0:
                String event = (String) first;
                Map<String, Object> payload = (Map<String, Object>) second;
                event.getClass();
                payload.getClass();
                // When no callback is present, the event is dropped without error.
                StatusCallback statusCallback = (StatusCallback) module.callback.getValue();
                if (statusCallback != null) {
                    statusCallback.onEvent(event, payload);
                }
                return Unit.INSTANCE;


            case 1:
                Object[] unregisterArgs = (Object[]) first;
                PromiseContinuation unregisterPromise = (PromiseContinuation) second;
                unregisterArgs.getClass();
                unregisterPromise.getClass();
                // Cases 1 to 4 read no arguments and differ only in the constant passed: START,
                // STOP, RESUME and PAUSE in that order. Their args arrays are only null-checked.
                ExpoSipModule.runOnExecutor(module, unregisterPromise, SipCallbacks.START);
                return Unit.INSTANCE;

            case 2:
                Object[] forgetAccountArgs = (Object[]) first;
                PromiseContinuation forgetAccountPromise = (PromiseContinuation) second;
                forgetAccountArgs.getClass();
                forgetAccountPromise.getClass();
                ExpoSipModule.runOnExecutor(module, forgetAccountPromise, SipCallbacks.STOP);
                return Unit.INSTANCE;

            case 3:
                Object[] restoreArgs = (Object[]) first;
                PromiseContinuation restorePromise = (PromiseContinuation) second;
                restoreArgs.getClass();
                restorePromise.getClass();
                ExpoSipModule.runOnExecutor(module, restorePromise, SipCallbacks.RESUME);
                return Unit.INSTANCE;

            case 4:
                Object[] shutdownArgs = (Object[]) first;
                PromiseContinuation shutdownPromise = (PromiseContinuation) second;
                shutdownArgs.getClass();
                shutdownPromise.getClass();
                ExpoSipModule.runOnExecutor(module, shutdownPromise, SipCallbacks.PAUSE);
                return Unit.INSTANCE;

            case 5:
                Object[] answerArgs = (Object[]) first;
                PromiseContinuation answerPromise = (PromiseContinuation) second;
                answerArgs.getClass();
                answerPromise.getClass();
                // Element 0 may be any Number, and intValue truncates, so a Double 3.0 becomes
                // call id 3 and 3.7 also becomes 3.
                int answerCallId = ((Number) answerArgs[0]).intValue();

                // The second argument tells this branch apart from case 6, which builds the same
                // IntAction with 1.
                IntAction answerWrapper = new IntAction(answerCallId, 0);


                ExpoSipModule.runOnExecutor(module, answerPromise, answerWrapper);
                return Unit.INSTANCE;

            case 6:
                Object[] hangupArgs = (Object[]) first;
                PromiseContinuation hangupPromise = (PromiseContinuation) second;
                hangupArgs.getClass();
                hangupPromise.getClass();
                int hangupCallId = ((Number) hangupArgs[0]).intValue();

                IntAction hangupWrapper = new IntAction(hangupCallId, 1);


                ExpoSipModule.runOnExecutor(module, hangupPromise, hangupWrapper);
                return Unit.INSTANCE;

            case 7:
                Object[] muteArgs = (Object[]) first;
                PromiseContinuation mutePromise = (PromiseContinuation) second;
                muteArgs.getClass();
                mutePromise.getClass();
                int muteCallId = ((Number) muteArgs[0]).intValue();

                // BoolAction is shared by cases 7, 8 and 11, which pass 0, 1 and 2. Element 1 must
                // be a Boolean, and an array shorter than two throws
                // ArrayIndexOutOfBoundsException.
                BoolAction muteWrapper = new BoolAction(muteCallId, 0, ((Boolean) muteArgs[1]).booleanValue());

                ExpoSipModule.runOnExecutor(module, mutePromise, muteWrapper);
                return Unit.INSTANCE;

            case 8:
                Object[] holdArgs = (Object[]) first;
                PromiseContinuation holdPromise = (PromiseContinuation) second;
                holdArgs.getClass();
                holdPromise.getClass();
                int holdCallId = ((Number) holdArgs[0]).intValue();

                BoolAction holdWrapper = new BoolAction(holdCallId, 1, ((Boolean) holdArgs[1]).booleanValue());

                ExpoSipModule.runOnExecutor(module, holdPromise, holdWrapper);
                return Unit.INSTANCE;

            case 9:
                Object[] transferArgs = (Object[]) first;
                PromiseContinuation transferPromise = (PromiseContinuation) second;
                transferArgs.getClass();
                transferPromise.getClass();
                // Element 1 is read before element 0, so when both are malformed the String cast
                // fails first. Case 13 uses the same layout with selector 1.
                String transferTarget = (String) transferArgs[1];
                int transferCallId = ((Number) transferArgs[0]).intValue();

                StringAction transferWrapper = new StringAction(transferCallId, 0, transferTarget);


                ExpoSipModule.runOnExecutor(module, transferPromise, transferWrapper);
                return Unit.INSTANCE;

            case 10:
                Object[] replacesArgs = (Object[]) first;
                PromiseContinuation replacesPromise = (PromiseContinuation) second;
                replacesArgs.getClass();
                replacesPromise.getClass();
                // Element 0 becomes the first constructor argument and element 1 the second, so
                // args [4, 9] build IntPairAction(4, 9).
                int otherCallId = ((Number) replacesArgs[1]).intValue();
                int replacesCallId = ((Number) replacesArgs[0]).intValue();

                IntPairAction replacesWrapper = new IntPairAction(replacesCallId, otherCallId);


                ExpoSipModule.runOnExecutor(module, replacesPromise, replacesWrapper);
                return Unit.INSTANCE;

            case 11:
                Object[] localHoldArgs = (Object[]) first;
                PromiseContinuation localHoldPromise = (PromiseContinuation) second;
                localHoldArgs.getClass();
                localHoldPromise.getClass();
                int localHoldCallId = ((Number) localHoldArgs[0]).intValue();

                BoolAction localHoldWrapper = new BoolAction(localHoldCallId, 2, ((Boolean) localHoldArgs[1]).booleanValue());


                ExpoSipModule.runOnExecutor(module, localHoldPromise, localHoldWrapper);
                return Unit.INSTANCE;

            case 12:
                Object[] register = (Object[]) first;
                PromiseContinuation registerPromise = (PromiseContinuation) second;
                register.getClass();
                registerPromise.getClass();
                // Only element 0 is read, and it must already be a RegisterOptions instance.
                RegisterOptions options = (RegisterOptions) register[0];
                String server = options.getServer();
                int port = options.getPort();
                String transport = options.getTransport();
                String username = options.getUsername();
                String password = options.getPassword();
                String displayName = options.getDisplayName();
                String srtp = options.getSrtp();
                // Without an explicit SRTP mode, TLS transport requires SRTP and others disable it
                if (srtp == null) {
                    // Intrinsics.areEqual is null-safe and case-sensitive, so a null transport or
                    // "TLS" in capitals also resolves to "disabled".
                    srtp = Intrinsics.areEqual(transport, "tls") ? "mandatory" : "disabled";
                }

                int expires = options.getExpires();
                boolean verifyServerCert = options.getVerifyServerCert();
                Iterable servers = options.getIceServers();
                // The capacity is the source size when getIceServers returns a Collection,
                // otherwise 10. Each IceServerOption is then copied into an IceServerConfig, in
                // the same order.
                ArrayList iceServers = new ArrayList(CollectionsKt.collectionSizeOrDefault(servers, 10));
                for (IceServerOption iceServer : (Iterable<IceServerOption>) servers) {
                    iceServers.add(new IceServerConfig(iceServer.getUsername(), iceServer.getCredential(), iceServer.getUrls()));
                }


                // All options, including the resolved SRTP mode and the converted ICE list, travel
                // to the executor as one PushSession.
                PushSession session = new PushSession(server, port, transport, username, password, displayName, srtp, expires, verifyServerCert, iceServers);

                WrappedAction registerWrapper = new WrappedAction(27, session);

                ExpoSipModule.runOnExecutor(module, registerPromise, registerWrapper);
                return Unit.INSTANCE;

            case 13:
                Object[] dtmfArgs = (Object[]) first;
                PromiseContinuation dtmfPromise = (PromiseContinuation) second;
                dtmfArgs.getClass();
                dtmfPromise.getClass();
                String digits = (String) dtmfArgs[1];
                int dtmfCallId = ((Number) dtmfArgs[0]).intValue();

                StringAction dtmfWrapper = new StringAction(dtmfCallId, 1, digits);

                ExpoSipModule.runOnExecutor(module, dtmfPromise, dtmfWrapper);
                return Unit.INSTANCE;

            case 14:
                Object[] routeArgs = (Object[]) first;
                PromiseContinuation routePromise = (PromiseContinuation) second;
                routeArgs.getClass();
                routePromise.getClass();
                String route = (String) routeArgs[0];
                // Selector 1 is used here and selector 0 in the default branch; both take the
                // string from element 0.
                TextAction routeWrapper = new TextAction(route, 1);
                ExpoSipModule.runOnExecutor(module, routePromise, routeWrapper);
                return Unit.INSTANCE;

            case 15:
                Object[] downloadArgs = (Object[]) first;
                PromiseContinuation downloadPromise = (PromiseContinuation) second;
                downloadArgs.getClass();
                downloadPromise.getClass();
                String sha256 = (String) downloadArgs[1];
                String url = (String) downloadArgs[0];
                // This branch skips runOnExecutor. SipRunnable receives the promise directly and
                // runs on a new thread, so invoke returns without waiting for the download.
                SipRunnable download = new SipRunnable(downloadPromise, this.owner, url, sha256, 1);
                (new Thread(download)).start();
                return Unit.INSTANCE;

            // Any index outside 0 to 15, negatives included, lands here and places a call instead
            // of throwing.
            default:
                Object[] makeCallArgs = (Object[]) first;
                PromiseContinuation makeCallPromise = (PromiseContinuation) second;
                makeCallArgs.getClass();
                makeCallPromise.getClass();
                String number = (String) makeCallArgs[0];
                TextAction makeCallWrapper = new TextAction(number, 0);
                ExpoSipModule.runOnExecutor(module, makeCallPromise, makeCallWrapper);
                return Unit.INSTANCE;
        }
    }
}
