// Stand-in for pjsua2's endpoint: the SIP stack, its conference bridge and its worker thread. There is
// no network: calls connect between this endpoint's own accounts (a call to a registered account's
// extension comes back to it as an incoming call), so both legs run through the application's
// callbacks in the order pjsua2 gives them; a call to anyone else fails with 404, which comes back
// from the network after makeCall has returned.
package org.pjsip.pjsua2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Endpoint {
    // How long a request to a party that nobody has takes to come back refused.
    private static final long NETWORK_DELAY_MS = 50;
    private static volatile Endpoint current;

    private final List<Account> accounts = new CopyOnWriteArrayList<>();
    private final Map<Integer, Leg> legs = new HashMap<>();
    private final Map<Integer, Set<Integer>> bridge = new HashMap<>();
    private final AudDevManager audDevManager = new AudDevManager();
    private ScheduledExecutorService worker;
    private volatile Thread workerThread;
    private int nextCallId;
    private int nextPort = 1;
    // The type of each transport, by transport id.
    private final List<Integer> transports = new ArrayList<>();

    public static Endpoint instance() {
        Endpoint endpoint = current;
        if (endpoint == null) {
            throw new IllegalStateException("pjsua is not created");
        }
        return endpoint;
    }

    /**
     * Here the instance is registered only by libCreate; in pjsua2 the Endpoint constructor
     * registers it and refuses a second one.
     */
    public void libCreate() {
        worker = Executors.newSingleThreadScheduledExecutor(runnable -> {
            workerThread = new Thread(runnable, "pjsua-worker");
            workerThread.setDaemon(true);
            return workerThread;
        });
        current = this;
    }

    /**
     * The config is ignored and only the check that libCreate ran is kept, while pjsua2 applies
     * its UA, log and media settings here.
     */
    public void libInit(EpConfig config) {
        instance();
    }

    /**
     * No socket is bound and the config's port and TLS settings are ignored, so unlike pjsua2 this
     * cannot fail on a port that is in use; the id is just the list index, 0 for the first
     * transport.
     */
    public synchronized int transportCreate(int type, TransportConfig config) {
        transports.add(type);
        return transports.size() - 1;
    }

    synchronized boolean hasTransport(int type) {
        return transports.contains(type);
    }

    public void libStart() {
        if (transports.isEmpty()) {
            throw new IllegalStateException("no SIP transport");
        }
    }

    public void libDestroy() {
        synchronized (this) {
            for (Leg leg : legs.values().toArray(new Leg[0])) {
                disconnect(leg, 503, "Service Unavailable");
            }
            accounts.clear();
        }
        worker.shutdown();
        current = null;
    }

    public AudDevManager audDevManager() {
        return audDevManager;
    }

    // ── Accounts ──

    void addAccount(Account account) {
        accounts.add(account);
    }

    boolean hasAccount(Account account) {
        return accounts.contains(account);
    }

    void removeAccount(Account account) {
        account.registered = false;
        accounts.remove(account);
    }

    /**
     * No registrar is contacted: a renewal without credentials gets 401 with expiration 0, and
     * anything else gets 200 with the configured timeout (300 by default) as its expiration, or 0
     * when it unregisters, where pjsua2 reports what the registrar answers.
     */
    void register(Account account, boolean renew) {
        AccountConfig config = account.config;
        int code = config.getSipConfig().getAuthCreds().isEmpty() && renew ? 401 : 200;
        long expiration = renew && code == 200 ? config.getRegConfig().getTimeoutSec() : 0;
        account.registered = expiration > 0;
        OnRegStateParam prm = new OnRegStateParam(code, code == 200 ? "OK" : "Unauthorized", expiration);
        post(() -> account.onRegState(prm));
    }

    /**
     * Only the user part is compared, so sip:100@a finds an account whose id URI is sip:100@b.
     */
    private Account findAccount(String uri) {
        String user = user(uri);
        for (Account account : accounts) {
            if (account.registered && user.equals(user(account.config.getIdUri()))) {
                return account;
            }
        }
        return null;
    }

    // The user part of a SIP URI, with or without a display name: "A" <sip:100@host> gives 100.
    static String user(String uri) {
        String s = uri.substring(uri.indexOf('<') + 1);
        s = s.replaceFirst("^sips?:", "");
        int end = s.length();
        for (char c : new char[] {'@', ';', '>'}) {
            int i = s.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return s.substring(0, end);
    }

    // The host part of a SIP URI: "A" <sip:100@host:5060;transport=tls> gives host.
    static String host(String uri) {
        String s = uri.substring(uri.indexOf('<') + 1).replaceFirst("^sips?:", "");
        return s.substring(s.indexOf('@') + 1).split("[:;>?]", 2)[0];
    }

    // The transport that a URI asks for: sips or its transport parameter, UDP without either.
    static int transportType(String uri) {
        String s = uri.toLowerCase(Locale.ROOT);
        if (s.startsWith("sips:") || s.contains(";transport=tls")) {
            return pjsip_transport_type_e.PJSIP_TRANSPORT_TLS;
        }
        return s.contains(";transport=tcp") ? pjsip_transport_type_e.PJSIP_TRANSPORT_TCP
                : pjsip_transport_type_e.PJSIP_TRANSPORT_UDP;
    }

    // ── Calls ──

    final class Leg {
        final int id = nextCallId++;
        final Account account;
        final boolean incoming;
        final String remoteUri;
        final String callIdString;
        Call call;
        Leg peer;
        Leg transferor;
        int state;
        int code;
        String reason = "";
        int mediaStatus;
        int port;

        Leg(Account account, boolean incoming, String remoteUri, String callIdString) {
            this.account = account;
            this.incoming = incoming;
            this.remoteUri = remoteUri;
            this.callIdString = callIdString;
            legs.put(id, this);
        }

        CallInfo info() {
            CallMediaInfoVector media = new CallMediaInfoVector();
            if (mediaStatus != 0) {
                media.add(new CallMediaInfo(1, mediaStatus));
            }
            return new CallInfo(id, state, code, reason, remoteUri, callIdString, media);
        }
    }

    synchronized Leg leg(int id) {
        Leg leg = legs.get(id);
        if (leg == null) {
            throw new IllegalArgumentException("no call " + id);
        }
        return leg;
    }

    synchronized boolean hasLeg(int id) {
        return legs.containsKey(id);
    }

    synchronized void bind(Call call, int id) {
        leg(id).call = call;
    }

    synchronized void unbind(Call call) {
        Leg leg = legs.get(call.id);
        if (leg != null && leg.call == call) {
            leg.call = null;
        }
    }

    synchronized void makeCall(Call call, String dstUri) {
        Leg leg = new Leg(call.account, false, dstUri, UUID.randomUUID().toString());
        leg.call = call;
        call.id = leg.id;
        dial(leg, dstUri);
    }

    // Starts a call from a new calling leg: the callee's account gets it as an incoming call.
    private void dial(Leg leg, String dstUri) {
        setState(leg, 1, 0, "");
        Account target = findAccount(dstUri);
        if (target == null) {
            post(() -> {
                synchronized (this) {
                    if (legs.get(leg.id) == leg) {
                        disconnect(leg, 404, "Not Found");
                    }
                }
            }, NETWORK_DELAY_MS);
            return;
        }
        Leg callee = new Leg(target, true, leg.account.config.getIdUri(), leg.callIdString);
        callee.state = 2;
        callee.peer = leg;
        leg.peer = callee;
        OnIncomingCallParam prm = new OnIncomingCallParam(callee.id);
        post(() -> target.onIncomingCall(prm));
    }

    synchronized void answer(int id, int code) {
        Leg leg = leg(id);
        if (!leg.incoming || leg.state > 3) {
            throw new IllegalStateException("call " + id + " cannot be answered");
        }
        if (code >= 300) {
            hangup(id, code);
        } else if (code >= 200) {
            for (Leg l : new Leg[] {leg, leg.peer}) {
                setState(l, 5, 200, "OK");
            }
            for (Leg l : new Leg[] {leg, leg.peer}) {
                setMedia(l, 1);
            }
            if (leg.peer.transferor != null) {
                transferStatus(leg.peer.transferor, 200, "OK", true);
                leg.peer.transferor = null;
            }
        } else {
            for (Leg l : new Leg[] {leg, leg.peer}) {
                setState(l, 3, code, code == 180 ? "Ringing" : "Session Progress");
            }
        }
    }

    synchronized void hangup(int id, int code) {
        Leg leg = leg(id);
        int finalCode;
        String reason;
        if (leg.state == 5) {
            finalCode = 200;
            reason = "Normal call clearing";
        } else if (leg.incoming) {
            finalCode = code >= 300 ? code : 603;
            reason = finalCode == 486 ? "Busy Here" : "Decline";
        } else {
            finalCode = 487;
            reason = "Request Terminated";
        }
        Leg peer = leg.peer;
        disconnect(leg, finalCode, reason);
        if (peer != null && peer.state != 6) {
            disconnect(peer, finalCode, reason);
        }
    }

    private void disconnect(Leg leg, int code, String reason) {
        setMedia(leg, 0);
        setState(leg, 6, code, reason);
        legs.remove(leg.id);
        // The transfer target refused or the new call failed: the transferor hears the outcome.
        for (Leg attempt : new Leg[] {leg, leg.peer}) {
            if (attempt != null && attempt.transferor != null) {
                transferStatus(attempt.transferor, code, reason, true);
                attempt.transferor = null;
            }
        }
    }

    synchronized void hold(int id, boolean hold) {
        Leg leg = confirmed(id);
        setMedia(leg, hold ? 2 : 1);
        setMedia(leg.peer, hold ? 3 : 1);
    }

    /**
     * The digits are only checked, and no tone reaches the peer leg, while pjsua2 sends them in
     * the call's media stream.
     */
    synchronized void dialDtmf(int id, String digits) {
        Leg leg = confirmed(id);
        if (leg.mediaStatus != 1 || digits.isEmpty() || !digits.matches("[0-9A-Da-d*#]+")) {
            throw new IllegalArgumentException("cannot send DTMF \"" + digits + "\"");
        }
    }

    synchronized void transfer(int id, String dstUri) {
        Leg leg = confirmed(id);
        transferStatus(leg, 100, "Trying", false);
        // The transferee places the new call; it has no application object on this side.
        Leg attempt = new Leg(leg.peer.account, false, dstUri, UUID.randomUUID().toString());
        attempt.transferor = leg;
        dial(attempt, dstUri);
    }

    synchronized void transferReplaces(int id, int otherId) {
        Leg leg = confirmed(id);
        Leg other = confirmed(otherId);
        transferStatus(leg, 100, "Trying", false);
        // The transferee's INVITE with Replaces joins the two remote parties and ends the other call.
        Leg transferee = leg.peer;
        Leg target = other.peer;
        transferee.peer = target;
        target.peer = transferee;
        leg.peer = null;
        other.peer = null;
        disconnect(other, 200, "Normal call clearing");
        transferStatus(leg, 200, "OK", true);
    }

    private Leg confirmed(int id) {
        Leg leg = leg(id);
        if (leg.state != 5) {
            throw new IllegalStateException("call " + id + " is not confirmed");
        }
        return leg;
    }

    /**
     * Only index 0 is accepted here, while pjsua2 also takes -1 for the first audio stream.
     */
    synchronized AudioMedia audioMedia(int id, int medIdx) {
        Leg leg = leg(id);
        if (medIdx != 0 || leg.port == 0) {
            throw new IllegalArgumentException("call " + id + " has no audio media " + medIdx);
        }
        return new AudioMedia(leg.port);
    }

    private void setState(Leg leg, int state, int code, String reason) {
        leg.state = state;
        leg.code = code;
        leg.reason = reason;
        fire(leg, call -> call.onCallState(new OnCallStateParam()));
    }

    // Media status 0 is none; 1 active; 2 held here; 3 held by the remote side. A stream that is no
    // longer active leaves the bridge; an active one gets a port.
    private void setMedia(Leg leg, int status) {
        if (leg.mediaStatus == status) {
            return;
        }
        leg.mediaStatus = status;
        if (status != 1 && leg.port != 0) {
            removePort(leg.port);
            leg.port = 0;
        } else if (status == 1 && leg.port == 0) {
            leg.port = nextPort++;
        }
        if (status != 0) {
            fire(leg, call -> call.onCallMediaState(new OnCallMediaStateParam()));
        }
    }

    private void transferStatus(Leg leg, int code, String reason, boolean isFinal) {
        OnCallTransferStatusParam prm = new OnCallTransferStatusParam(code, reason, isFinal);
        fire(leg, call -> call.onCallTransferStatus(prm));
    }

    // ── Conference bridge ──

    synchronized void connect(int source, int sink, boolean on) {
        if (on) {
            bridge.computeIfAbsent(source, k -> new TreeSet<>()).add(sink);
        } else if (bridge.containsKey(source)) {
            bridge.get(source).remove(sink);
        }
    }

    synchronized IntVector listeners(int port) {
        IntVector result = new IntVector();
        result.addAll(bridge.getOrDefault(port, new TreeSet<>()));
        return result;
    }

    private void removePort(int port) {
        bridge.remove(port);
        for (Set<Integer> sinks : bridge.values()) {
            sinks.remove(port);
        }
    }

    // ── Worker ──

    interface Callback {
        void run(Call call) throws Exception;
    }

    interface Task {
        void run() throws Exception;
    }

    boolean onWorker() {
        return Thread.currentThread() == workerThread;
    }

    // Queues a callback for the leg's call with the state it has now, so each callback sees its own.
    private void fire(Leg leg, Callback callback) {
        CallInfo info = leg.info();
        Leg target = leg;
        post(() -> {
            Call call = target.call;
            if (call != null) {
                call.callbackInfo = info;
                try {
                    callback.run(call);
                } finally {
                    call.callbackInfo = null;
                }
            }
        });
    }

    private void post(Task task) {
        post(task, 0);
    }

    private void post(Task task, long delayMs) {
        worker.schedule(() -> {
            try {
                task.run();
            } catch (Exception e) {
                // pjsua2 logs what an application callback throws and goes on.
                System.err.println("pjsua callback failed: " + e);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }
}
