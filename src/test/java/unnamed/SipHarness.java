/*
 * Hosts the SIP module as the app would: it installs a software keystore, initializes Firebase,
 * starts a PushServer with one account and creates the module in a ModuleHost. The host's event
 * callback appends each event as a name and body pair. Tests call module functions through await,
 * then poll the shared events list with event, state or until, idling the main looper between
 * checks because results arrive from other threads. close destroys the host, stops the push server
 * and resets SipCore's static state.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.velnera.softphone.PushServer;
import com.velnera.softphone.SoftKeyStoreProvider;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.HostPromise;
import expo.modules.kotlin.ModuleHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.Unit;

import org.robolectric.RuntimeEnvironment;

/** Plays the host app for the module: the Expo runtime, the push server and the keystore. */
final class SipHarness implements AutoCloseable {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because the host's callback adds events from other threads while tests read
     * them; iteration must still hold the list's lock, as event and names do.
     */
    final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    final PushServer push;
    final ExpoSipModule module = new ExpoSipModule();
    final ModuleHost host;

    SipHarness() throws Exception {
        SoftKeyStoreProvider.install();
        FirebaseAppProvider.initialize(app);
        // Account 100 with password secret matches the credentials that options passes to
        // register.
        push = new PushServer().account("100", "secret");
        host = new ModuleHost(module, new AppContext(app), (name, body) -> {
            events.add(new Object[] {name, body});
            return Unit.INSTANCE;
        });
        // The host is created once here and destroyed in close.
        host.create();
    }

    Object await(String function, Object... args) throws Throwable {
        return settle(host.callAsync(function, args));
    }

    // Settles on other threads; the main looper runs while waiting, as it would in the app.
    static Object settle(HostPromise promise) throws Throwable {
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds, idling the main looper each
        // time so that main-thread callbacks can settle the promise before await(1) returns its
        // result.
        for (int i = 0; i < 1000 && !promise.isSettled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return promise.await(1);
    }

    /**
     * Searches from index 0, so an event recorded earlier in the test also satisfies it.
     */
    Map<String, Object> event(String name, Predicate<Map<String, Object>> match) throws InterruptedException {
        return event(0, name, match);
    }

    /** The first event of that name, from the index on, that matches; waits for it. */
    @SuppressWarnings("unchecked")
    Map<String, Object> event(int from, String name, Predicate<Map<String, Object>> match) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            synchronized (events) {
                // subList is a view, so the scan runs under the list's lock to keep the callback
                // from adding events mid-iteration; the lock is released before idling so events
                // can keep arriving.
                for (Object[] event : events.subList(from, events.size())) {
                    if (event[0].equals(name) && match.test((Map<String, Object>) event[1])) {
                        return (Map<String, Object>) event[1];
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The failure lists every recorded event as name=body, to show what did arrive.
        throw new AssertionError("no " + name + " event; got " + names());
    }

    /**
     * Uses the same polling as settle, up to 1000 tries of 10 ms; the condition is checked once
     * more after the loop, so a success on the last try still passes.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met");
        }
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        synchronized (events) {
            for (Object[] event : events) {
                names.add(event[0] + "=" + event[1]);
            }
        }
        return names;
    }

    /**
     * Options in the form register takes; expires is passed as a double, 120.0.
     */
    static Map<String, Object> options(String transport) {
        Map<String, Object> options = new HashMap<>();
        options.put("server", "pbx.test");
        options.put("username", "100");
        options.put("password", "secret");
        options.put("transport", transport);
        options.put("expires", 120.0);
        return options;
    }

    /**
     * Returns once any onRegistrationState event reports active true, including one that is
     * already in the list.
     */
    void register() throws Throwable {
        await("register", options("udp"));
        event("onRegistrationState", e -> Boolean.TRUE.equals(e.get("active")));
    }

    Map<String, Object> state(int callId, String state) throws InterruptedException {
        // callId is compared with equals against a boxed int, so only an Integer in the event body
        // matches.
        return event("onCallState", e -> e.get("callId").equals(callId) && e.get("state").equals(state));
    }

    /** A call to the account's own extension, answered: {outgoing leg, incoming leg}. */
    int[] connectedCall() throws Throwable {
        // Remembers the current event count, so the search for the incoming leg skips calls made
        // earlier in the test.
        int from = events.size();
        int out = (Integer) await("makeCall", "100");
        int in = (Integer) event(from, "onIncomingCall", e -> true).get("callId");
        await("answer", in);
        // Both legs must reach confirmed before the pair is returned as {outgoing, incoming}.
        state(out, "confirmed");
        state(in, "confirmed");
        return new int[] {out, in};
    }

    @Override
    public void close() throws Exception {
        host.destroy();
        push.close();
        reset();
    }

    /** Ends what the core runs and forgets its state, as a new process would start. */
    static void reset() throws Exception {
        // shutdown runs on the core executor, and get waits for it, so the fields below are
        // cleared only after it has finished.
        SipCore.executor.submit(SipCore::shutdown).get();
        SipCore.eventSink = null;
        SipCore.appContext = null;
        SipCore.pushClient = null;
        SipCore.account = null;
        SipCore.session = null;
        SipCore.lastRegistrationState = null;
        SipCore.readyPending = false;
        SipCore.wakeInProgress = false;
        SipCore.visible = false;
        SipCore.activeCalls.clear();
        SipCore.callRecords.clear();
        SipCore.publishCalls();
        SipCore.heldCallIds.clear();
        SipCore.mutedCallIds.clear();
        SipCore.extraCallIds.clear();
        SipCore.trackedCallIds.clear();
        SipCore.removedAccounts.clear();
    }
}
