/*
 * Drives the softphone module end to end under Robolectric. A test keystore provider and Firebase
 * are set up, a local PushServer with a test account acts as the push server, and a ModuleHost
 * wraps ExpoSipModule with an event sink. The test then calls module functions in order through
 * call, which idles the main looper until each promise settles. It waits for events through
 * waitFor, which takes the first matching event out of the shared events list. The call to
 * extension 100 goes to the registered account itself, so it also arrives as the incoming call
 * that is answered.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.velnera.sipcore.CallActionActivity;
import com.velnera.sipcore.SipPushService;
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

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpoSipModule;
import unnamed.FirebaseAppProvider;

/**
 * Plays the host app for the softphone module: the Expo runtime loads it, JavaScript calls its
 * functions with plain values, and Android delivers a push and a notification answer. Every promise
 * result and every event is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftphoneExample {
    /**
     * Filled by the event sink, which may run off the test thread, and drained by waitFor. The
     * synchronized wrapper guards add and remove, and waitFor also holds its lock while iterating.
     */
    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    private ModuleHost host;

    @Test
    public void run() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        SoftKeyStoreProvider.install();
        FirebaseAppProvider.initialize(app);
        // try-with-resources closes the push server after shutdown, and also when any step throws.
        try (PushServer push = new PushServer().account("100", "secret")) {
            // The sink prints each event and records it as a name/body pair. It returns Unit
            // because it is a Kotlin function.
            host = new ModuleHost(new ExpoSipModule(), new AppContext(app), (name, body) -> {
                System.out.println("event   " + name + " " + body);
                events.add(new Object[] {name, body});
                return Unit.INSTANCE;
            });
            host.create();
            call("configurePush", Map.of("url", push.url()));
            Map<String, Object> account = new HashMap<>();
            account.put("server", "pbx.example");
            account.put("username", "100");
            account.put("password", "secret");
            call("register", account);
            // The registration outcome arrives as an event, so the test waits for
            // onRegistrationState with active true before querying it.
            waitFor("onRegistrationState", "active", true);
            System.out.println("result  getRegistration " + host.call("getRegistration"));
            // makeCall resolves with the outgoing call id as an Integer; out is the caller leg
            // used for hold, DTMF and hangup.
            int out = (Integer) call("makeCall", "100");
            int in = (Integer) waitFor("onIncomingCall", "remoteUri", "sip:100@pbx.example").get("callId");
            call("answer", in);
            waitFor("onCallState", "state", "confirmed");
            call("setHold", out, true);
            call("setHold", out, false);
            call("sendDtmf", out, "123#");
            call("hangup", out);
            // A null value matches any onRecents event. waitFor removes each match, so the second
            // wait needs a second event and getRecents runs after both.
            waitFor("onRecents", "calls", null);
            waitFor("onRecents", "calls", null);
            System.out.println("result  getRecents " + host.call("getRecents"));
            call("conferenceRequest", "/conference/7", "{\"invite\":\"101\"}");
            // Cleared so that getNextStartedService below reports the service the push started,
            // not one started earlier.
            shadowOf(app).clearStartedServices();
            // Simulates a Firebase data message of type incoming_call by starting SipPushService
            // with ACTION_MESSAGE; startCommand passes flags 0 and start id 1.
            Robolectric.buildService(SipPushService.class, new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                    .putExtra("type", "incoming_call").putExtra("caller", "101")).create().startCommand(0, 1);
            System.out.println("android push started " + shadowOf(app).getNextStartedService());
            // Simulates the notification's answer action for the incoming leg. setup runs the
            // activity lifecycle, and the service it starts is printed next.
            Robolectric.buildActivity(CallActionActivity.class,
                    new Intent("com.velnera.sipcore.ANSWER").putExtra("callId", in)).setup();
            System.out.println("android answer relayed " + shadowOf(app).getNextStartedService());
            call("unregister");
            // The unregister is confirmed by an onRegistrationState event with active false before
            // shutdown.
            waitFor("onRegistrationState", "active", false);
            call("shutdown");
        }
    }

    // An async call as JavaScript makes it; the main looper runs while the promise settles.
    private Object call(String function, Object... args) throws Throwable {
        HostPromise promise = host.callAsync(function, args);
        // Up to 1000 rounds of idle plus 10 ms, about 10 seconds. The Robolectric main looper runs
        // posted work only when idled, so without idling, work the promise waits on there would
        // never run.
        for (int i = 0; i < 1000 && !promise.isSettled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Object value = promise.await(1);
        System.out.println("result  " + function + " " + value);
        return value;
    }

    /**
     * Polls up to 1000 times at 10 ms, about 10 seconds, for the first event with that name whose
     * body holds value under key; a null value matches any body. The match is removed and its body
     * returned, so repeated waits consume events in order. If nothing matches in time, it throws
     * IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> waitFor(String name, String key, Object value) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            synchronized (events) {
                for (Object[] event : events) {
                    Map<String, Object> body = (Map<String, Object>) event[1];
                    if (event[0].equals(name) && (value == null || value.equals(body.get(key)))) {
                        // Removing while iterating works only because the method returns at once,
                        // before the iterator advances again.
                        events.remove(event);
                        return body;
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new IllegalStateException("no " + name + " event");
    }
}
