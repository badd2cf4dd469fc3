/*
 * Tests the Android side of the SIP module under Robolectric. It covers CallService reacting to
 * intent actions, CallActionActivity relaying an answer, SipPushService waking the call service or
 * storing a token, and the notification builders. Each test gets a fresh SipHarness, whose close
 * clears SipCore's static state. Flags set here, such as visible and wakeInProgress, therefore do
 * not leak into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.velnera.sipcore.CallActionActivity;
import com.velnera.sipcore.CallService;
import com.velnera.sipcore.SipPushService;
import com.velnera.softphone.MainActivity;

import java.time.Duration;
import java.util.Collections;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/** The Android components: call service, answer activity, push service, notifications. */
@RunWith(RobolectricTestRunner.class)
public class SipComponentsTest {
    /**
     * Created before each test and closed after it; closing shuts down the core and resets
     * SipCore's static fields.
     */
    private SipHarness sip;

    @Before
    public void setUp() throws Exception {
        sip = new SipHarness();
    }

    @After
    public void tearDown() throws Exception {
        sip.close();
    }

    /**
     * Starts a new CallService with the prefixed action, a callId and a remote name, using start
     * id 1.
     */
    private static ServiceController<CallService> service(String action, int callId) {
        Intent intent = new Intent("com.velnera.sipcore." + action).putExtra("callId", callId).putExtra("remote", "Alice");
        return Robolectric.buildService(CallService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Sends a further command to the same service instance with only a callId, using start id 2.
     */
    private static ServiceController<CallService> command(ServiceController<CallService> service, String action, int callId) {
        return service.withIntent(new Intent("com.velnera.sipcore." + action).putExtra("callId", callId)).startCommand(0, 2);
    }

    @Test
    public void wakeShowsConnectingStartsTheWakeHandlerAndTimesOut() throws Exception {
        ServiceController<CallService> wake = service("WAKE", -1);
        Notification connecting = shadowOf(wake.get()).getLastForegroundNotification();
        // The WAKE action shows a foreground notification at once, built from the remote name in
        // the intent.
        assertEquals("Connecting to Alice…", connecting.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Waiting on an empty task submitted to SipCore.executor lets the wake work queued there
        // run before wakeInProgress is checked.
        SipCore.executor.submit(() -> null).get();
        assertFalse(SipCore.wakeInProgress);
        // Advancing the main looper 20 seconds is enough for the connecting state to give up and
        // for the service to stop itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(shadowOf(wake.get()).isStoppedBySelf());
    }

    @Test
    public void incomingRingsByVisibilityAndAnswerShowsTheOngoingCall() {
        // While the app is visible, the ring vibrates and uses the low-importance ongoing channel.
        // After VISIBILITY reports it hidden, vibration stops, and the notification moves to the
        // incoming channel with a full-screen intent.
        SipCore.visible = true;
        ServiceController<CallService> ringing = service("INCOMING", 3);
        Vibrator vibrator = sip.app.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals("calls_ongoing", shadowOf(ringing.get()).getLastForegroundNotification().getChannelId());
        SipCore.visible = false;
        command(ringing, "VISIBILITY", 3);
        assertFalse(shadowOf(vibrator).isVibrating());
        Notification incoming = shadowOf(ringing.get()).getLastForegroundNotification();
        assertEquals("calls_incoming", incoming.getChannelId());
        assertNotNull(incoming.fullScreenIntent);
        // ANSWER turns the same foreground notification into an ongoing CallStyle, and ENDED makes
        // the service stop itself.
        command(ringing, "ANSWER", 3);
        Notification ongoing = shadowOf(ringing.get()).getLastForegroundNotification();
        assertEquals(Notification.CallStyle.CALL_TYPE_ONGOING, ongoing.extras.getInt(Notification.EXTRA_CALL_TYPE));
        command(ringing, "ENDED", 3);
        assertTrue(shadowOf(ringing.get()).isStoppedBySelf());
    }

    @Test
    public void declineFromTheNotificationEndsTheCall() throws Throwable {
        // The call goes to the account's own extension 100, so both legs belong to this
        // registration and the incoming leg can be declined locally.
        sip.register();
        int out = (Integer) sip.await("makeCall", "100");
        int in = (Integer) sip.event("onIncomingCall", e -> true).get("callId");
        // Waiting for the outgoing leg to reach early ensures the incoming leg exists before
        // DECLINE is sent for it.
        sip.state(out, "early");
        service("DECLINE", in);
        // Declining the incoming leg reaches the caller as 603, the SIP Decline status.
        assertEquals(603, sip.state(out, "disconnected").get("statusCode"));
    }

    @Test
    public void answerActivityRelaysAndOpensTheAppOnlyWhenUnlocked() {
        Intent answer = new Intent("com.velnera.sipcore.ANSWER").putExtra("callId", 7);
        // With the keyguard unlocked, the activity relays the intent to CallService with the same
        // callId, opens MainActivity and finishes.
        Activity unlocked = Robolectric.buildActivity(CallActionActivity.class, answer).setup().get();
        Intent relayed = shadowOf(sip.app).getNextStartedService();
        assertEquals(CallService.class.getName(), relayed.getComponent().getClassName());
        assertEquals(7, relayed.getIntExtra("callId", -1));
        assertEquals(MainActivity.class.getName(), shadowOf(unlocked).getNextStartedActivity().getComponent().getClassName());
        assertTrue(unlocked.isFinishing());
        // With the keyguard locked, no activity is opened; an intent with an unrelated action just
        // finishes the activity.
        shadowOf(sip.app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        Activity locked = Robolectric.buildActivity(CallActionActivity.class, answer).setup().get();
        assertNull(shadowOf(locked).getNextStartedActivity());
        assertTrue(Robolectric.buildActivity(CallActionActivity.class, new Intent("other")).setup().get().isFinishing());
    }

    /**
     * Creates SipPushService and delivers the given message or token intent through a start
     * command.
     */
    private static void push(Intent intent) {
        Robolectric.buildService(SipPushService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void incomingCallPushWakesTheCallServiceWithTheCaller() throws Exception {
        // An incoming_call push starts CallService with WAKE and the caller's name as remote. A
        // blank name falls back to the caller number, and a chat message starts nothing.
        push(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("type", "incoming_call")
                .putExtra("caller", "101").putExtra("callerName", "Bob"));
        Intent wake = shadowOf(sip.app).getNextStartedService();
        assertEquals("com.velnera.sipcore.WAKE", wake.getAction());
        assertEquals("Bob", wake.getStringExtra("remote"));
        push(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("type", "incoming_call")
                .putExtra("caller", "101").putExtra("callerName", " "));
        assertEquals("101", shadowOf(sip.app).getNextStartedService().getStringExtra("remote"));
        push(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("type", "chat"));
        assertNull(shadowOf(sip.app).getNextStartedService());
        // A new token is stored by the push client and read back from the JSON under the push key.
        push(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t-1"));
        assertEquals("t-1", SipCore.pushClient.readJson("push").getString("token"));
    }

    @Test
    public void notificationsUseTheirChannelsActionsAndDisplayNames() {
        // The remote is a full From header with a quoted name, a URI and a tag. The resulting
        // notification is on calls_incoming, rings insistently and carries both answer and decline
        // intents.
        Notification incoming = CallNotifications.buildCallNotification(sip.app, 5, "\"Bob\" <sip:101@h;tag=1>", true);
        NotificationManager manager = sip.app.getSystemService(NotificationManager.class);
        // Both channels exist after building: high importance for incoming calls, low for ongoing
        // ones.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("calls_incoming").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("calls_ongoing").getImportance());
        assertEquals("calls_incoming", incoming.getChannelId());
        assertTrue((incoming.flags & Notification.FLAG_INSISTENT) != 0);
        assertNotNull(incoming.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT));
        assertNotNull(incoming.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT));
        // The ongoing notification is built against a CallService that has been created but not
        // started, and it carries a hang-up intent and a running chronometer.
        CallService service = Robolectric.buildService(CallService.class).create().get();
        Notification ongoing = CallNotifications.buildOngoingCallNotification(service, 5, "sip:101@h");
        assertNotNull(ongoing.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT));
        assertTrue(ongoing.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        // A display name before the angle brackets is preferred, quoted or not, with ordinary and
        // no-break spaces trimmed; a bare URI yields its user part, and plain text comes back
        // unchanged.
        assertEquals("103", CallNotifications.extractDisplayName("sip:103@localhost:5060"));
        assertEquals("103", CallNotifications.extractDisplayName("\"103\" <sip:103@host;tag=abc>"));
        assertEquals("Alice", CallNotifications.extractDisplayName("  Alice\u00A0<sips:alice@host>"));
        assertEquals("unknown", CallNotifications.extractDisplayName("unknown"));
    }

    @Test
    public void wakePushRegistersTheSavedAccountOrTheLiveOneAgain() throws Exception {
        // With no saved account, invoking ComponentFactory(4) returns Unit, logs the missing
        // account under the SipCore tag and leaves wakeInProgress false.
        assertSame(Unit.INSTANCE, new ComponentFactory(4).invoke());
        assertFalse(SipCore.wakeInProgress);
        assertTrue(ShadowLog.getLogsForTag("SipCore").stream().anyMatch(l -> l.msg.equals("wake push but no saved account")));
        // Once an account is saved as JSON under the account key, the next invocation sets
        // wakeInProgress and registers until the state reports active.
        PushSession saved = new PushSession("pbx.test", 0, "udp", "100", "secret", null, "disabled", 60, true,
                Collections.emptyList());
        SipCore.pushClient.writeJson("account", saved.toJson());
        new ComponentFactory(4).invoke();
        assertTrue(SipCore.wakeInProgress);
        SipHarness.until(() -> SipCore.lastRegistrationState != null && SipCore.lastRegistrationState.get("active").equals(true));
        // With a live account, a further invocation registers again on the same PjsipAccount: the
        // state object changes and reregistering clears, while SipCore.account stays the same
        // instance.
        PjsipAccount live = SipCore.account;
        Object before = SipCore.lastRegistrationState;
        new ComponentFactory(4).invoke();
        SipHarness.until(() -> SipCore.lastRegistrationState != before && !live.reregistering);
        assertSame(live, SipCore.account);
    }
}
