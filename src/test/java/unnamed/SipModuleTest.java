/*
 * Drives the softphone module end to end under Robolectric. It calls the module's functions by
 * name through the harness host and checks both the values they return and the events they push to
 * JavaScript. Each test gets a fresh SipHarness from setUp, which tearDown closes, and reads
 * SipCore's static fields directly to see what a function changed. Most call tests dial extension
 * 100, the account the test registers. One makeCall therefore produces both an outgoing leg and an
 * incoming leg, and the test controls both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.provider.Settings;

import expo.modules.kotlin.HostPromise;
import expo.modules.kotlin.modules.ModuleDefinitionKt;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pjsip.pjsua2.AudioMedia;
import org.robolectric.RobolectricTestRunner;

import com.velnera.sipcore.RegisterOptions;

/** The softphone module's functions as JavaScript calls them. */
@RunWith(RobolectricTestRunner.class)
public class SipModuleTest {
    /**
     * Every test reaches the module host, the recorded events and the push test server through
     * this object.
     */
    private SipHarness sip;

    @Before
    public void setUp() throws Exception {
        sip = new SipHarness();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After even when a test fails, so the harness is always closed before the
        // next test builds its own.
        sip.close();
    }

    @Test
    public void lifecycleGivesTheCoreContextEventsAndVisibility() throws Throwable {
        // By now the core holds the application as its context. Invoking eventSink directly must
        // arrive on the JavaScript side as an onAudioRoute event.
        assertSame(sip.app, SipCore.appContext);
        SipCore.eventSink.invoke("onAudioRoute", Map.of("route", "speaker"));
        sip.event("onAudioRoute", e -> e.get("route").equals("speaker"));
        // Visibility follows the host's foreground and background transitions. Destroying the host
        // clears the sink, so later core events have nowhere to go.
        sip.host.enterForeground();
        assertTrue(SipCore.visible);
        sip.host.enterBackground();
        assertFalse(SipCore.visible);
        sip.host.destroy();
        assertNull(SipCore.eventSink);
    }

    @Test
    public void registerSavesTheAccountAndReportsItsState() throws Throwable {
        Map<String, Object> tls = SipHarness.options("tls");
        // The ICE server has a username but no credential. Registration is still accepted, and the
        // missing credential stays null rather than being filled in.
        tls.put("iceServers", List.of(Map.of("urls", List.of("turn:turn.test:3478"), "username", "u")));
        sip.await("register", tls);
        assertEquals(List.of("turn:turn.test:3478"), SipCore.session.iceServers.get(0).urls);
        assertNull(SipCore.session.iceServers.get(0).credential);
        Map<String, Object> state = sip.event("onRegistrationState", e -> true);
        // The first state event is a 200 OK with a 120 second expiry. getRegistration returns the
        // same map, so it reads back the last reported state.
        assertEquals(Map.of("active", true, "code", 200, "reason", "OK", "expires", 120), state);
        assertEquals(state, sip.host.call("getRegistration"));
        Map<?, ?> saved = (Map<?, ?>) sip.host.call("getSaved");
        // The saved account keeps the SRTP mode derived from the TLS options, but never the
        // password.
        assertEquals("mandatory", saved.get("srtp"));
        assertFalse(saved.containsKey("password"));
        // A second transport is created when an account first asks for it.
        sip.await("register", SipHarness.options("udp"));
        // Registering again over UDP overwrites the saved account, whose SRTP mode becomes
        // disabled.
        assertEquals("disabled", ((Map<?, ?>) sip.host.call("getSaved")).get("srtp"));
        // An account without a host is refused and leaves the saved one.
        Map<String, Object> empty = SipHarness.options("udp");
        empty.put("server", "");
        empty.put("username", "");
        // With server and username cleared, register throws before saving anything, so the saved
        // server is still the one from the UDP registration.
        assertThrows(IllegalArgumentException.class, () -> sip.await("register", empty));
        assertEquals("pbx.test", ((Map<?, ?>) sip.host.call("getSaved")).get("server"));
    }

    @Test
    public void unregisterForgetAndRestore() throws Throwable {
        sip.register();
        assertEquals(true, sip.await("unregister"));
        // 200 with expiry 0 is an inactive registration.
        sip.event("onRegistrationState", e -> e.get("active").equals(false) && e.get("code").equals(200));
        // Events are recorded in order, so counting them here lets the next wait skip every
        // earlier state event and match only the one that restore causes.
        int from = sip.events.size();
        assertEquals(true, sip.await("restore"));
        sip.event(from, "onRegistrationState", e -> e.get("active").equals(true));
        // forgetAccount drops both the saved account and the last registration state. After that,
        // restore has nothing to register and resolves false.
        sip.await("forgetAccount");
        assertNull(sip.host.call("getSaved"));
        assertNull(sip.host.call("getRegistration"));
        assertEquals(false, sip.await("restore"));
    }

    @Test
    public void sessionIsKeptAndReadBack() {
        // The session value is stored as given, and passing null clears it rather than keeping the
        // old token.
        sip.host.call("setSession", "token-1");
        assertEquals("token-1", sip.host.call("getSession"));
        sip.host.call("setSession", (Object) null);
        assertNull(sip.host.call("getSession"));
    }

    @Test
    public void callToTheOwnExtensionRingsIsAnsweredAndGoesToTheRecents() throws Throwable {
        sip.register();
        // makeCall resolves with the new call's id. Because 100 is the registered extension, the
        // same core also receives the call and reports it as onIncomingCall with an id of its own.
        int out = (Integer) sip.await("makeCall", "100");
        Map<String, Object> incoming = sip.event("onIncomingCall", e -> true);
        int in = (Integer) incoming.get("callId");
        assertEquals("sip:100@pbx.test", incoming.get("remoteUri"));
        // Once the outgoing leg is early, the core has started a service with the INCOMING action,
        // carrying the incoming leg's id as an extra.
        sip.state(out, "early");
        Intent ring = shadowOf(sip.app).getNextStartedService();
        assertEquals("com.velnera.sipcore.INCOMING", ring.getAction());
        assertEquals(in, ring.getIntExtra("callId", -1));
        sip.await("answer", in);
        sip.state(out, "confirmed");
        sip.state(in, "confirmed");
        // until polls because the call list reaches two confirmed legs only after the answer has
        // gone through.
        SipHarness.until(() -> ((List<?>) sip.host.call("getCalls")).size() == 2);
        for (Object call : (List<?>) sip.host.call("getCalls")) {
            assertEquals("confirmed", ((Map<?, ?>) call).get("state"));
        }
        sip.await("hangup", out);
        sip.state(in, "disconnected");
        // Hanging up one leg ends the other as well. Once both are gone, the recents event holds
        // one entry per leg.
        sip.event("onRecents", e -> ((List<?>) e.get("calls")).size() == 2);
        List<?> recents = (List<?>) sip.host.call("getRecents");
        // Recents are newest first. The incoming leg is disconnected last, so it sits at index 0,
        // marked answered, with a Double duration of at least zero.
        Map<?, ?> newest = (Map<?, ?>) recents.get(0);
        assertEquals(true, newest.get("incoming"));
        assertEquals(true, newest.get("answered"));
        assertTrue((Double) newest.get("durationSec") >= 0);
        assertTrue(((List<?>) sip.host.call("getCalls")).isEmpty());
        // The recents are in the encrypted store, so a restarted module reads them back.
        SipCore.pushClient = null;
        SipCore.appContext = null;
        SipCore.attach(sip.app);
        assertEquals(recents, sip.host.call("getRecents"));
    }

    @Test
    public void recentsKeepTheNewestHundredAndUnansweredCallsHaveNoDuration() throws Throwable {
        JSONArray old = new JSONArray();
        for (int i = 0; i < 100; i++) {
            old.put(new JSONObject().put("id", "old-" + i));
        }
        // Seeds the store with exactly 100 older entries before the module registers.
        SipCore.pushClient.writeJson("recents", new JSONObject().put("calls", old));
        sip.register();
        // Nobody has 555: the call id comes first, the 404 later.
        int out = (Integer) sip.await("makeCall", "555");
        // state returns the event for the requested state, which here carries the 404 that ended
        // the call.
        assertEquals(404, sip.state(out, "disconnected").get("statusCode"));
        List<?> calls = (List<?>) sip.event("onRecents", e -> true).get("calls");
        // Tracing the cap: 100 old entries plus the new call make 101. The new call goes first and
        // the last entry, old-99, drops out, leaving old-0 at index 1 and old-98 at index 99.
        assertEquals(100, calls.size());
        assertEquals("old-0", ((Map<?, ?>) calls.get(1)).get("id"));
        assertEquals("old-98", ((Map<?, ?>) calls.get(99)).get("id"));
        // A call that never connected is stored as outgoing and unanswered, with a duration of
        // exactly 0.0.
        Map<?, ?> unanswered = (Map<?, ?>) calls.get(0);
        assertEquals(false, unanswered.get("answered"));
        assertEquals(false, unanswered.get("incoming"));
        assertEquals(0.0, unanswered.get("durationSec"));
    }

    /**
     * The ports currently receiving audio from the given media's port, as the pjsua2 conference
     * bridge reports them.
     */
    private static List<Integer> listeners(AudioMedia media) {
        return media.getPortInfo().getListeners();
    }

    @Test
    public void muteHoldLocalHoldAndDtmfControlTheCallAudio() throws Throwable {
        sip.register();
        int out = (Integer) sip.await("makeCall", "100");
        int in = (Integer) sip.event("onIncomingCall", e -> true).get("callId");
        // A hold refused before the call is confirmed leaves no held flag.
        assertThrows(IllegalStateException.class, () -> sip.await("setHold", out, true));
        sip.await("answer", in);
        sip.state(out, "confirmed");
        SipCallListener call = SipCore.activeCalls.get(out);
        // The capture device's media is the microphone, so its listeners show which call ports
        // receive microphone audio.
        AudioMedia mic = SipCore.endpoint.audDevManager().getCaptureDevMedia();
        // Active audio goes to the speaker and the microphone to the call.
        SipHarness.until(() -> !call.collectAudioMedia().isEmpty() && listeners(mic).contains(call.getAudioMedia(0).getPortId()));
        assertTrue(listeners(call.getAudioMedia(0)).contains(0));
        sip.await("setMute", out, true);
        assertFalse(listeners(mic).contains(call.getAudioMedia(0).getPortId()));
        sip.await("setMute", out, false);
        assertTrue(listeners(mic).contains(call.getAudioMedia(0).getPortId()));
        // A remote hold reports hold true with local false, and the call has no active audio media
        // until it is resumed.
        sip.await("setHold", out, true);
        sip.event("onCallHold", e -> e.get("hold").equals(true) && e.get("local").equals(false));
        SipHarness.until(() -> call.collectAudioMedia().isEmpty());
        sip.await("setHold", out, false);
        SipHarness.until(() -> !call.collectAudioMedia().isEmpty() && listeners(mic).contains(call.getAudioMedia(0).getPortId()));
        // A local hold keeps the media but disconnects it in both directions: the microphone stops
        // feeding the call, and the call stops reaching port 0.
        sip.await("setLocalHold", out, true);
        sip.event("onCallHold", e -> e.get("hold").equals(true) && e.get("local").equals(true));
        assertFalse(listeners(mic).contains(call.getAudioMedia(0).getPortId()));
        assertFalse(listeners(call.getAudioMedia(0)).contains(0));
        sip.await("setLocalHold", out, false);
        assertTrue(listeners(mic).contains(call.getAudioMedia(0).getPortId()));
        // Digits and # are accepted. A character outside the DTMF set throws, and so does an
        // unknown call id such as 999.
        sip.await("sendDtmf", out, "12#");
        assertThrows(IllegalArgumentException.class, () -> sip.await("sendDtmf", out, "x"));
        assertThrows(IllegalArgumentException.class, () -> sip.await("setMute", 999, true));
    }

    @Test
    public void blindTransferEndsTheCallOnAFinal2xx() throws Throwable {
        sip.register();
        // connectedCall returns both legs of a confirmed call. Index 0 is the leg this test
        // transfers, and index 1 is its other end.
        int[] legs = sip.connectedCall();
        int from = sip.events.size();
        // To nobody: a final 404, and the call stays up.
        sip.await("transfer", legs[0], "555");
        sip.event(from, "onTransferStatus", e -> e.get("statusCode").equals(404) && e.get("final").equals(true));
        assertEquals(5, SipCore.activeCalls.get(legs[0]).getInfo().getState());
        from = sip.events.size();
        sip.await("transfer", legs[0], "100");
        // A provisional 100 comes first with final false. Only the target's answer produces the
        // final 200, after which the transferring leg disconnects.
        sip.event(from, "onTransferStatus", e -> e.get("statusCode").equals(100) && e.get("final").equals(false));
        int target = (Integer) sip.event(from, "onIncomingCall", e -> true).get("callId");
        sip.await("answer", target);
        sip.event(from, "onTransferStatus", e -> e.get("statusCode").equals(200) && e.get("final").equals(true));
        sip.state(legs[0], "disconnected");
    }

    @Test
    public void attendedTransferReplacesTheOtherCall() throws Throwable {
        sip.register();
        int[] first = sip.connectedCall();
        int[] second = sip.connectedCall();
        // Moves the first call's remote party onto the second call, replacing it, so both local
        // legs then disconnect.
        sip.await("transferReplaces", first[0], second[0]);
        sip.event("onTransferStatus", e -> e.get("statusCode").equals(200) && e.get("final").equals(true));
        sip.state(first[0], "disconnected");
        sip.state(second[0], "disconnected");
        // The two remote parties stay connected to each other.
        assertEquals(5, SipCore.activeCalls.get(first[1]).getInfo().getState());
        assertEquals(5, SipCore.activeCalls.get(second[1]).getInfo().getState());
    }

    @Test
    public void audioRouteSwitchesAndIsReported() throws Throwable {
        // Each change emits onAudioRoute, and getAudioRoute returns the last route set. An unknown
        // route name throws IllegalArgumentException.
        sip.await("setAudioRoute", "speaker");
        sip.event("onAudioRoute", e -> e.get("route").equals("speaker"));
        assertEquals("speaker", sip.host.call("getAudioRoute"));
        sip.await("setAudioRoute", "earpiece");
        assertEquals("earpiece", sip.host.call("getAudioRoute"));
        assertThrows(IllegalArgumentException.class, () -> sip.await("setAudioRoute", "car"));
    }

    @Test
    public void configurePushKeepsTheUrlAndSettlesWithTheToken() throws Throwable {
        // configurePush resolves with a token, and the push client's account keeps that same token
        // together with the URL it was given.
        Object token = sip.await("configurePush", Map.of("url", sip.push.url()));
        PushAccount account = SipCore.pushClient.getAccount();
        assertEquals(sip.push.url(), account.url);
        assertEquals(token, account.token);
    }

    @Test
    public void conferenceRequestNeedsAPathPushAndSignInAndSendsAFreshNonce() throws Throwable {
        // The checks run in a fixed order: a path outside /conference is refused first, then a
        // missing push configuration, then a missing sign-in, each with its own exception.
        assertThrows(IllegalArgumentException.class, () -> sip.await("conferenceRequest", "/rooms/1", "{}"));
        assertEquals("Push service is not configured",
                assertThrows(IllegalStateException.class, () -> sip.await("conferenceRequest", "/conference/1", "{}")).getMessage());
        sip.await("configurePush", Map.of("url", sip.push.url()));
        assertEquals("Not signed in",
                assertThrows(IllegalStateException.class, () -> sip.await("conferenceRequest", "/conference/1", "{}")).getMessage());
        sip.register();
        // Two requests in a row both succeed. Each answer carries the room taken from the path
        // (42) and echoes the JSON body as a map.
        for (int i = 0; i < 2; i++) {
            Map<?, ?> answer = (Map<?, ?>) sip.await("conferenceRequest", "/conference/42", "{\"invite\":\"101\"}");
            assertEquals("42", answer.get("room"));
            assertEquals("101", ((Map<?, ?>) answer.get("request")).get("invite"));
        }
    }

    @Test
    public void readyGoesToThePushServerOncePerPendingFlag() throws Throwable {
        sip.await("configurePush", Map.of("url", sip.push.url()));
        sip.register();
        // Waits until the push server holds a token for extension 100 before the test forces
        // another registration.
        SipHarness.until(() -> sip.push.tokens.containsKey("100"));
        int from = sip.events.size();
        SipCore.account.setRegistration(true);
        sip.event(from, "onRegistrationState", e -> e.get("active").equals(true));
        // Waits on an empty task on the push executor so that earlier queued requests have run
        // before counting. Two active registrations must still produce only one /ready request.
        PushHttp.executor.submit(() -> null).get();
        assertEquals(1, sip.push.requests.stream().filter(r -> r.startsWith("/ready")).count());
    }

    @Test
    public void shutdownEndsCallsAccountAndEndpoint() throws Throwable {
        sip.register();
        int[] legs = sip.connectedCall();
        sip.await("shutdown");
        sip.state(legs[0], "disconnected");
        // After shutdown the registration state is gone, and both the endpoint and account statics
        // are null.
        assertNull(sip.host.call("getRegistration"));
        assertNull(SipCore.endpoint);
        assertNull(SipCore.account);
    }

    @Test
    public void compiledFunctionBodiesReachTheSameCore() throws Throwable {
        HostPromise registered = new HostPromise();
        Object options = ModuleDefinitionKt.convertValue(SipHarness.options("udp"), RegisterOptions.class);
        // Runs the module's function bodies directly through ActionLambda with plain argument
        // arrays and a HostPromise that settle waits on. The options map is first converted to the
        // RegisterOptions type the body receives.
        new ActionLambda(sip.module, 12).invoke(new Object[] {options}, registered);
        SipHarness.settle(registered);
        sip.event("onRegistrationState", e -> e.get("active").equals(true));
        HostPromise dialled = new HostPromise();
        new ActionLambda(sip.module, 99).invoke(new Object[] {"100"}, dialled);
        int out = (Integer) SipHarness.settle(dialled);
        int in = (Integer) sip.event("onIncomingCall", e -> true).get("callId");
        // Ids arrive as JavaScript numbers and are passed as doubles. The outgoing leg still
        // confirms after in + 0.9 is passed, so the fraction does not select a different call.
        new ActionLambda(sip.module, 5).invoke(new Object[] {in + 0.9}, new HostPromise());
        sip.state(out, "confirmed");
        new ActionLambda(sip.module, 6).invoke(new Object[] {(double) out}, new HostPromise());
        sip.state(in, "disconnected");
    }

    @Test
    public void updatesAreHttpsOnlyAndChecked() throws Throwable {
        assertEquals("1.0.0", ((Map<?, ?>) sip.host.call("getAppVersion")).get("versionName"));
        // A plain http URL is refused on its scheme alone.
        assertEquals("update URL must be https",
                assertThrows(IllegalArgumentException.class, () -> sip.await("downloadUpdate", "http://127.0.0.1/a.apk", "00")).getMessage());
        byte[] apk = "not really an apk".getBytes();
        try (HttpsFile server = new HttpsFile(apk)) {
            // An upper-case hash is accepted, so the SHA-256 comparison ignores case. The promise
            // resolves with the path of the saved file.
            String path = (String) sip.await("downloadUpdate", server.url, HttpsFile.sha256(apk).toUpperCase());
            assertTrue(java.util.Arrays.equals(apk, java.nio.file.Files.readAllBytes(java.nio.file.Path.of(path))));
            assertEquals("the download does not match its SHA-256",
                    assertThrows(IllegalStateException.class, () -> sip.await("downloadUpdate", server.url, "00")).getMessage());
            assertFalse(new java.io.File(path).exists());
            path = (String) sip.await("downloadUpdate", server.url, HttpsFile.sha256(apk));
            // installUpdate returns the id of a package installer session that it has opened.
            int session = (Integer) sip.host.call("installUpdate", path);
            assertTrue(sip.app.getPackageManager().getPackageInstaller().getSessionInfo(session) != null);
            // The installer asks the user to confirm through the status it sends back.
            Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
            // With FLAG_NO_CREATE, getBroadcast returns null unless installUpdate registered a
            // status PendingIntent using the session id as its request code. Sending it with
            // STATUS_PENDING_USER_ACTION delivers the reply the installer would send.
            PendingIntent.getBroadcast(sip.app, session, new Intent(AppUpdater.ACTION_INSTALL_STATUS).setPackage(sip.app.getPackageName()),
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE).send(sip.app, 0, new Intent()
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
            // The status arrives as a broadcast, so the main looper runs until idle before the
            // test checks what was started.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = shadowOf(sip.app).getNextStartedActivity();
            assertEquals(confirm.getAction(), started.getAction());
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context such as a receiver.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        // canInstallUpdates reports false in this environment, and openInstallSettings starts the
        // screen for allowing unknown app sources.
        assertEquals(false, sip.host.call("canInstallUpdates"));
        sip.host.call("openInstallSettings");
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(sip.app).getNextStartedActivity().getAction());
    }
}
