/*
 * Keeps the softphone's state in static fields and drives pjsua2 through them. registerSession
 * builds the Endpoint and each transport lazily, swaps in a new PjsipAccount and retires the old
 * one into removedAccounts; the call methods find listeners in activeCalls by id, keep mute and
 * hold state in id sets and publish CallRecord snapshots for readers. attach must run before
 * anything that uses appContext or pushClient, and events go out through eventSink only while one
 * is set. Fields are volatile or concurrent because several threads touch them; activateAccount
 * and registerSaved queue their work on the executor with post.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;

import com.velnera.sipcore.CallService;
import com.velnera.sipcore.IceServerOption;
import com.velnera.sipcore.PushOptions;
import com.velnera.sipcore.RegisterOptions;

import expo.modules.kotlin.Promise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.TransportConfig;
import org.pjsip.pjsua2.pjsip_transport_type_e;
import org.pjsip.pjsua2.pjsua_call_flag;

/**
 * The softphone core: one process-wide state shared by the Expo module, the Android components and the
 * pjsua2 listeners. The pjsua2 calls run on the "pjsip-api" executor.
 */
public final class SipCore {
    /**
     * The constructor is private, so this is the only instance; every member is static and callers
     * use the class directly.
     */
    public static final SipCore INSTANCE = new SipCore();

    /**
     * A single thread runs posted tasks one at a time in submission order, so registrations queued
     * through post never overlap.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));

    /**
     * Set once by attach to the application context, so the static reference does not hold an
     * Activity; null until the first attach.
     */
    public static volatile Context appContext;
    /**
     * Receives every event that emit sends; while null, before init or after release, events are
     * dropped.
     */
    public static volatile ActionLambda eventSink;
    /**
     * True while the app is in the foreground, as last reported by onForeground or onBackground.
     */
    public static volatile boolean visible;
    /**
     * Created once by attach; it stores the saved account, the session value and recents, and
     * sends the push token.
     */
    public static volatile PushClient pushClient;

    /**
     * Published only after libStart succeeds and cleared by shutdown before libDestroy, so a
     * non-null value means a started library.
     */
    public static volatile Endpoint endpoint;
    // The transports ("udp", "tcp", "tls") that the endpoint has, each created when first asked for.
    public static final Set<String> transports = ConcurrentHashMap.newKeySet();
    /**
     * The account that makeCall places calls on; replaced by registerSession and cleared by
     * forgetAccount and shutdown.
     */
    public static volatile PjsipAccount account;
    // The registration settings of the live account; its extension signs the push requests.
    public static volatile PushSession session;
    /**
     * Returned as is by getRegistration; nulled here whenever the live account goes away.
     */
    public static volatile Map<String, ?> lastRegistrationState;
    /**
     * Raised whenever an account is registered or a push token arrives; nothing in this class
     * lowers it.
     */
    public static volatile boolean readyPending;
    /**
     * Lowered when an incoming call is tracked, when a background registration fails, or by
     * TimeoutTask; nothing in this class raises it.
     */
    public static volatile boolean wakeInProgress;
    // Accounts being unregistered on their way out; their state change deletes them.
    public static final Set<PjsipAccount> removedAccounts = ConcurrentHashMap.newKeySet();

    /**
     * Call id to listener for every call trackCall has seen; call() throws for an id missing here,
     * and nothing in this class removes entries.
     */
    public static final ConcurrentHashMap<Integer, SipCallListener> activeCalls = new ConcurrentHashMap<>();
    /**
     * Call id to the CallRecord built by trackCall; publishCalls copies from it.
     */
    public static final ConcurrentHashMap<Integer, CallRecord> callRecords = new ConcurrentHashMap<>();
    // A snapshot of callRecords, in call id order, taken by publishCalls for readers on other threads.
    public static volatile Map<Integer, CallRecord> calls = Collections.emptyMap();
    /**
     * Calls held by setHold or setLocalHold; while an id is here, setMute records the flag but
     * leaves the audio links alone.
     */
    public static final Set<Integer> heldCallIds = ConcurrentHashMap.newKeySet();
    /**
     * Read by getCalls for each call's muted flag.
     */
    public static final Set<Integer> mutedCallIds = ConcurrentHashMap.newKeySet();
    // Calls held locally (audio off, no re-INVITE); they are in heldCallIds too.
    public static final Set<Integer> extraCallIds = ConcurrentHashMap.newKeySet();
    // Incoming calls handed to CallService to ring.
    public static final Set<Integer> trackedCallIds = ConcurrentHashMap.newKeySet();

    private SipCore() {
    }

    // ── Lifecycle ──

    public static synchronized void attach(Context context) {
        // synchronized, so two threads attaching at once cannot build two PushClients; the first
        // context wins and later calls change nothing.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        if (pushClient == null) {
            pushClient = new PushClient(appContext);
        }
    }

    /**
     * A null context skips attach and keeps the context attached earlier; the sink is replaced
     * either way.
     */
    public static void init(Context context, ActionLambda sink) {
        if (context != null) {
            attach(context);
        }
        eventSink = sink;
    }

    public static void release() {
        // Only the sink is dropped; the endpoint, account and calls keep running, and emit
        // discards their events.
        eventSink = null;
    }

    public static void onForeground(Context context) {
        setVisible(context, true);
    }

    public static void onBackground(Context context) {
        setVisible(context, false);
    }

    // A ringing call rings or stays silent by visibility, so CallService re-evaluates it.
    private static void setVisible(Context context, boolean value) {
        if (context != null) {
            attach(context);
        }
        visible = value;
        // Only a running CallService is told; the intent asks it to re-read visible, which was
        // updated just above.
        if (CallService.running && appContext != null) {
            appContext.startService(new Intent(appContext, CallService.class).setAction("com.velnera.sipcore.VISIBILITY"));
        }
    }

    public static void post(Runnable task) {
        // Returns at once; an exception thrown by the task never reaches the caller.
        executor.execute(task);
    }

    // ── Registration ──

    public static Object register(RegisterOptions options) throws Exception {
        // With no SRTP setting, TLS gets "mandatory" and any other transport "disabled"; for
        // example transport "udp" with srtp null yields "disabled".
        String srtp = options.getSrtp();
        if (srtp == null) {
            srtp = "tls".equals(options.getTransport()) ? "mandatory" : "disabled";
        }
        List<IceServerConfig> iceServers = new ArrayList<>();
        for (IceServerOption server : options.getIceServers()) {
            iceServers.add(new IceServerConfig(server.getUsername(), server.getCredential(), server.getUrls()));
        }
        // save is true here, so an explicit registration also replaces the stored account.
        return register(new PushSession(options.getServer(), options.getPort(), options.getTransport(),
                options.getUsername(), options.getPassword(), options.getDisplayName(), srtp, options.getExpires(),
                options.getVerifyServerCert(), iceServers));
    }

    public static Object register(PushSession newSession) throws Exception {
        // Always returns null; a failure to build the endpoint, transport or account is thrown to
        // the caller.
        registerSession(newSession, true);
        return null;
    }

    // Replaces the live account with one for the session; save writes the session to the store. An
    // account that pjsua2 refuses leaves the live and the saved one as they were.
    private static void registerSession(PushSession newSession, boolean save) throws Exception {
        // A new endpoint is created and initialised only when none exists, but reaches the field
        // only after libStart below succeeds.
        Endpoint ep = endpoint;
        if (ep == null) {
            ep = new Endpoint();
            ep.libCreate();
            ep.libInit(new EpConfig());
        }
        // Each transport is created once per endpoint, so the TLS verify flag comes from the first
        // session that uses that transport and later sessions cannot change it.
        if (!transports.contains(newSession.transport)) {
            TransportConfig transport = new TransportConfig();
            transport.getTlsConfig().setVerifyServer(newSession.verifyServerCert);
            ep.transportCreate(transportType(newSession.transport), transport);
            // Recorded only after transportCreate succeeds, so a failed creation is tried again on
            // the next registration.
            transports.add(newSession.transport);
        }
        // The field still holds its old value here: null means ep was created above and not yet
        // started.
        if (endpoint == null) {
            ep.libStart();
            endpoint = ep;
        }
        // session switches before the account is created, so anything reading it while create runs
        // sees the new settings; on failure the previous one is put back.
        PushSession previous = session;
        session = newSession;
        readyPending = true;
        PjsipAccount created = new PjsipAccount();
        try {
            // The second argument makes the new account pjsua2's default account.
            created.create(newSession.toAccountConfig(), true);
        } catch (Exception e) {
            session = previous;
            throw e;
        }
        // The old account is retired only after the new one exists, so a refused create leaves it
        // registered and live.
        PjsipAccount old = account;
        account = created;
        if (old != null) {
            retire(old);
        }
        // Written last, so the store changes only once pjsua2 has accepted the account.
        if (save) {
            pushClient.writeJson("account", newSession.toJson());
        }
    }

    private static int transportType(String transport) {
        // Any name other than "tls" or "tcp" maps to UDP.
        switch (transport) {
            case "tls":
                return pjsip_transport_type_e.PJSIP_TRANSPORT_TLS;
            case "tcp":
                return pjsip_transport_type_e.PJSIP_TRANSPORT_TCP;
            default:
                return pjsip_transport_type_e.PJSIP_TRANSPORT_UDP;
        }
    }

    private static void retire(PjsipAccount old) {
        // Added to the set before unregistering, so the state change that the unregister causes
        // finds it there.
        removedAccounts.add(old);
        old.setRegistration(false);
    }

    // Registers the live account's session afresh, on the executor.
    public static void activateAccount(PjsipAccount stale) {
        // The check runs on the executor after any work queued earlier; it stops when stale is no
        // longer the live account, for example after a newer registration or forgetAccount, or
        // when no session is left.
        post(() -> {
            PushSession current = session;
            if (stale != account || current == null) {
                return;
            }
            try {
                // save is false, so the store is left as it is.
                registerSession(current, false);
            } catch (Exception e) {
                // A failed attempt lowers the wake flag; the exception is only logged, since
                // nothing waits on the posted task.
                wakeInProgress = false;
                Log.w("SipCore", "cannot register again: " + e.getMessage());
            }
        });
    }

    /**
     * save decides whether the session is written to the store once it registers; failures are
     * handled as in activateAccount.
     */
    public static void registerSaved(PushSession saved, boolean save) {
        post(() -> {
            try {
                registerSession(saved, save);
            } catch (Exception e) {
                wakeInProgress = false;
                Log.w("SipCore", "cannot register the saved account: " + e.getMessage());
            }
        });
    }

    /**
     * Returns false with no account; otherwise sends the unregister without waiting and returns
     * true, leaving the account live so it can register again.
     */
    public static Object unregister() {
        PjsipAccount live = account;
        if (live == null) {
            return false;
        }
        live.setRegistration(false);
        return true;
    }

    public static Object forgetAccount() throws Exception {
        PjsipAccount live = account;
        // Fields are cleared before retire, so makeCall and activateAccount find no account from
        // here on.
        account = null;
        session = null;
        lastRegistrationState = null;
        if (live != null) {
            retire(live);
        }
        // Writing null clears the stored account, the same way setSession handles a null value.
        pushClient.writeJson("account", null);
        return null;
    }

    /**
     * Runs registerSession on the calling thread, not through post, and leaves the store
     * unchanged; returns false when nothing is saved.
     */
    public static Object restore() throws Exception {
        PushSession saved = pushClient.getSavedAccount();
        if (saved == null) {
            return false;
        }
        registerSession(saved, false);
        return true;
    }

    public static Map<String, Object> getSaved() {
        PushSession saved = pushClient.getSavedAccount();
        return saved != null ? saved.describe() : null;
    }

    public static Map<String, ?> getRegistration() {
        return lastRegistrationState;
    }

    /**
     * The string is stored wrapped in a JSON object under "value"; a stored object without that
     * key makes getString throw.
     */
    public static String getSession() throws Exception {
        JSONObject stored = pushClient.readJson("session");
        return stored != null ? stored.getString("value") : null;
    }

    public static Object setSession(String value) throws Exception {
        // A null value goes to writeJson as null rather than wrapped in an object.
        pushClient.writeJson("session", value != null ? new JSONObject().put("value", value) : null);
        return null;
    }

    // ── Push ──

    public static void configurePush(PushOptions options, Promise promise) {
        // BridgeFunction variant 9 does the work, getting the options in a one-element array and
        // settling the promise.
        new BridgeFunction(9).invoke(new Object[] {options}, promise);
    }

    public static void conferenceRequest(String path, String body, Promise promise) {
        // Same pattern with variant 8: path and body travel in that order in the array.
        new BridgeFunction(8).invoke(new Object[] {path, body}, promise);
    }

    // The token goes with the next "/ready", which the next active registration sends.
    public static void registerPushToken(String token) {
        // Read once into a local because the field is volatile; before attach there is no client
        // and the token is dropped without raising readyPending.
        PushClient client = pushClient;
        if (client != null) {
            client.send("push", new JSONObject(Collections.singletonMap("token", token)));
            readyPending = true;
        }
    }

    // ── Calls ──

    public static void trackCall(SipCallListener call, String remoteUri, boolean incoming) {
        int id = call.getId();
        activeCalls.put(id, call);
        // The start time is the wall clock when tracking begins; the state starts as "incoming" or
        // "calling".
        callRecords.put(id, new CallRecord(id, remoteUri, incoming, System.currentTimeMillis(),
                call.getInfo().getCallIdString(), incoming ? "incoming" : "calling", null));
        // Published at once, because getCalls reads only the snapshot.
        publishCalls();
        Context context = appContext;
        // Only incoming calls go to CallService, and only once a context is attached; outgoing
        // calls are tracked but not handed over.
        if (incoming && context != null) {
            trackedCallIds.add(id);
            wakeInProgress = false;
            // Android requires a service started this way to call startForeground promptly.
            context.startForegroundService(new Intent(context, CallService.class)
                    .setAction("com.velnera.sipcore.INCOMING")
                    .putExtra("callId", id)
                    .putExtra("remote", remoteUri));
        }
    }

    public static void publishCalls() {
        // The TreeMap orders the snapshot by call id, and the unmodifiable copy stays consistent
        // while callRecords keeps changing; every change to callRecords needs this call before
        // getCalls can see it.
        calls = Collections.unmodifiableMap(new TreeMap<>(callRecords));
    }

    public static List<Map<String, Object>> getCalls() {
        // Iterates the snapshot in call id order, but muted and held come from the live id sets,
        // so they can be newer than the snapshot.
        List<Map<String, Object>> list = new ArrayList<>();
        for (CallRecord record : calls.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("callId", record.callId);
            item.put("remoteUri", record.remoteUri);
            item.put("incoming", record.incoming);
            item.put("state", record.state);
            item.put("muted", mutedCallIds.contains(record.callId));
            item.put("held", heldCallIds.contains(record.callId));
            list.add(item);
        }
        return list;
    }

    public static Object makeCall(String number) {
        PjsipAccount live = account;
        // Checked before anything is built, so with no account no listener is created.
        if (live == null) {
            throw new IllegalStateException("No SIP account");
        }
        String uri = toUri(number);
        SipCallListener call = new SipCallListener(live, -1);
        call.makeCall(uri, new CallOpParam(true));
        // Tracked only after makeCall returns; if makeCall throws, nothing is tracked.
        trackCall(call, uri, false);
        return call.getId();
    }

    private static String toUri(String target) {
        // The prefix check is case-sensitive; anything else becomes sip:target@server, for example
        // "100" with server "voip" gives "sip:100@voip", and with no session the host is
        // "localhost".
        if (target.startsWith("sip:") || target.startsWith("sips:")) {
            return target;
        }
        PushSession current = session;
        return "sip:" + target + "@" + (current != null ? current.server : "localhost");
    }

    private static SipCallListener call(int callId) {
        // Every per-call method goes through this lookup, so an untracked id fails with
        // IllegalArgumentException before any pjsua2 call.
        SipCallListener call = activeCalls.get(callId);
        if (call == null) {
            throw new IllegalArgumentException("No call " + callId);
        }
        return call;
    }

    public static Object answer(int callId) {
        CallOpParam prm = new CallOpParam(true);
        prm.setStatusCode(200);
        call(callId).answer(prm);
        return null;
    }

    public static Object hangup(int callId) {
        // hangup leaves activeCalls and callRecords as they are.
        call(callId).hangup(new CallOpParam(true));
        return null;
    }

    public static Object setMute(int callId, boolean muted) {
        SipCallListener call = call(callId);
        // The flag is recorded even for a held call, whose audio this method then leaves alone.
        if (muted) {
            mutedCallIds.add(callId);
        } else {
            mutedCallIds.remove(callId);
        }
        // Otherwise the microphone's link to each audio stream of the call is cut or restored.
        if (!heldCallIds.contains(callId)) {
            AudioMedia mic = endpoint.audDevManager().getCaptureDevMedia();
            for (Object media : call.collectAudioMedia()) {
                if (muted) {
                    mic.stopTransmit((AudioMedia) media);
                } else {
                    mic.startTransmit((AudioMedia) media);
                }
            }
        }
        return null;
    }

    public static Object setHold(int callId, boolean hold) {
        SipCallListener call = call(callId);
        CallOpParam prm = new CallOpParam(true);
        if (hold) {
            // The id is marked only after pjsua2 accepts the hold, so a throwing setHold leaves it
            // unmarked.
            call.setHold(prm);
            heldCallIds.add(callId);
        } else {
            // Cleared first, so the media callback of the re-INVITE reconnects the audio.
            heldCallIds.remove(callId);
            extraCallIds.remove(callId);
            // Unhold is a re-INVITE with the UNHOLD flag, and it also ends a local hold because
            // extraCallIds is cleared too.
            prm.getOpt().setFlag(pjsua_call_flag.PJSUA_CALL_UNHOLD);
            call.reinvite(prm);
        }
        // The event goes out once the request is sent, not when the other side answers; local is
        // false for a signalled hold.
        emitHold(callId, hold, false);
        return null;
    }

    // Local hold takes the call's audio off the sound device without signalling the other side.
    public static Object setLocalHold(int callId, boolean hold) {
        SipCallListener call = call(callId);
        if (hold) {
            // Marked in both sets: held keeps setMute off the audio, and extra marks the hold as
            // local.
            heldCallIds.add(callId);
            extraCallIds.add(callId);
            AudDevManager devices = endpoint.audDevManager();
            // Each stream is cut both ways: the call's audio to the speaker and the microphone to
            // the call.
            for (Object media : call.collectAudioMedia()) {
                ((AudioMedia) media).stopTransmit(devices.getPlaybackDevMedia());
                devices.getCaptureDevMedia().stopTransmit((AudioMedia) media);
            }
        } else {
            heldCallIds.remove(callId);
            extraCallIds.remove(callId);
            // Since nothing was signalled, the media-state callback runs directly with null; the
            // sets are cleared first, the same order setHold uses.
            call.onCallMediaState(null);
        }
        emitHold(callId, hold, true);
        return null;
    }

    private static void emitHold(int callId, boolean hold, boolean local) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("callId", callId);
        body.put("hold", hold);
        body.put("local", local);
        emit("onCallHold", body);
    }

    public static Object sendDtmf(int callId, String digits) {
        call(callId).dialDtmf(digits);
        return null;
    }

    public static Object transfer(int callId, String target) {
        // The target goes through toUri, so a bare number is sent to that number at the session's
        // server.
        call(callId).xfer(toUri(target), new CallOpParam(true));
        return null;
    }

    public static Object transferReplaces(int callId, int otherCallId) {
        // Attended transfer: the party on callId is asked to call the party on otherCallId and
        // replace that call; both ids must be tracked or call() throws.
        call(callId).xferReplaces(call(otherCallId), new CallOpParam(true));
        return null;
    }

    // ── Audio route ──

    @SuppressWarnings("deprecation")
    public static String getAudioRoute() {
        AudioManager audio = appContext.getSystemService(AudioManager.class);
        // Bluetooth SCO takes priority over the speaker; anything else reports "earpiece", a wired
        // headset included.
        if (audio.isBluetoothScoOn()) {
            return "bluetooth";
        }
        return audio.isSpeakerphoneOn() ? "speaker" : "earpiece";
    }

    @SuppressWarnings("deprecation")
    public static Object setAudioRoute(String route) {
        AudioManager audio = appContext.getSystemService(AudioManager.class);
        // Checked before the mode changes, so an unknown route leaves the audio untouched.
        if (!route.equals("speaker") && !route.equals("earpiece") && !route.equals("bluetooth")) {
            throw new IllegalArgumentException("Unknown audio route: " + route);
        }
        audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
        boolean bluetooth = route.equals("bluetooth");
        if (bluetooth) {
            audio.startBluetoothSco();
        } else if (audio.isBluetoothScoOn()) {
            audio.stopBluetoothSco();
        }
        audio.setBluetoothScoOn(bluetooth);
        audio.setSpeakerphoneOn(route.equals("speaker"));
        Map<String, Object> body = new LinkedHashMap<>();
        // The event reports the route read back from AudioManager, which can differ from the one
        // requested while SCO is still connecting.
        body.put("route", getAudioRoute());
        emit("onAudioRoute", body);
        return null;
    }

    // ── Recents ──

    public static List<Map<String, Object>> getRecents() throws Exception {
        JSONObject stored = pushClient.readJson("recents");
        // A missing "recents" entry or "calls" key gives an empty list.
        JSONArray list = stored != null ? stored.optJSONArray("calls") : null;
        return toRecentList(list != null ? list : new JSONArray());
    }

    public static ArrayList toRecentList(JSONArray calls) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < calls.length(); i++) {
            // Each element goes through toValue, so nested objects arrive as maps.
            list.add(toValue(calls.opt(i)));
        }
        return list;
    }

    // JSON as JavaScript gets it: objects as maps, arrays as lists, JSON null as null.
    public static Object toValue(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            // The LinkedHashMap keeps the JSONObject's key iteration order.
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toValue(((JSONArray) json).opt(i)));
            }
            return list;
        }
        // Strings, numbers and booleans pass through; for example {"a":[1,null]} becomes a map
        // from a to a list of 1 and null.
        return json == JSONObject.NULL ? null : json;
    }

    // ── Shutdown ──

    public static Object shutdown() {
        // Each hangup is tried on its own, so one failing call does not stop the rest of the
        // teardown; activeCalls itself is not emptied.
        for (SipCallListener call : activeCalls.values()) {
            try {
                call.hangup(new CallOpParam(true));
            } catch (RuntimeException e) {
                Log.w("SipCore", "hangup on shutdown: " + e.getMessage());
            }
        }
        PjsipAccount live = account;
        // Unlike forgetAccount, session and the stored account are kept, so restore can register
        // again later.
        account = null;
        lastRegistrationState = null;
        if (live != null) {
            live.shutdown();
        }
        Endpoint ep = endpoint;
        // endpoint and transports are reset before libDestroy, so the next registerSession builds
        // a fresh library with new transports.
        endpoint = null;
        transports.clear();
        if (ep != null) {
            ep.libDestroy();
        }
        return null;
    }

    private static void emit(String name, Map<String, Object> body) {
        // Read once into a local so a concurrent release cannot null it between check and call.
        ActionLambda sink = eventSink;
        if (sink != null) {
            sink.invoke(name, body);
        }
    }
}
