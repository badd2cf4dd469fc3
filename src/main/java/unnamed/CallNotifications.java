package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import com.velnera.sipcore.CallActionActivity;
import com.velnera.sipcore.CallService;
import com.velnera.softphone.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * Static helpers for call notifications on two channels: incoming calls use high importance with
 * the ringtone, while ongoing and outgoing calls use low importance.
 */
public abstract class CallNotifications {

    // ── Channel IDs ───────────────────────────────────────────────────────────────

    private static final String CHANNEL_INCOMING = "calls_incoming";
    private static final String CHANNEL_ONGOING  = "calls_ongoing";

    // ── Extract display name from a SIP URI or SIP From: header ─────────────────
    //
    //   Simple URI:       sip:103@localhost:5060   → "103"
    //   From: header:     "103" <sip:103@host;tag=abc>  → "103"
    //   Display name:     Alice <sips:alice@host>  → "Alice"
    //
    public static String  extractDisplayName(String number) {
        // Matches a display name before "<", with or without quotes. For "103"
        // <sip:103@host;tag=abc>, group 1 is 103. A null input throws here.
        Matcher nameMatcher = Pattern.compile("^\"?([^\"<]+?)\"?\\s*<").matcher(number);
        ExtensionSerializer nameMatch = nameMatcher.find(0) ? new ExtensionSerializer(nameMatcher, number) : null;
        // Trimmed so that leading spaces before the name are dropped.
        if (nameMatch != null) return StringsKt.trim(nameMatch.getGroupValues().get(1)).toString();
        // Fallback to the user part of a sip: or sips: URI, cut at @, ; or >. If neither pattern
        // matches, the input is returned unchanged.
        Matcher uriMatcher = Pattern.compile("sips?:([^@;>]+)").matcher(number);
        ExtensionSerializer uriMatch = uriMatcher.find(0) ? new ExtensionSerializer(uriMatcher, number) : null;
        return uriMatch != null ? uriMatch.getGroupValues().get(1) : number;
    }

    /** Creates the call channels if they are missing and refreshes the names of existing ones. */
    public static void createNotificationChannels(Context context) {
        NotificationManager mgr = context.getSystemService(NotificationManager.class);

        // Re-registering an existing channel updates its name to the current locale.
        String incomingName = context.getString(R.string.sipcore_channel_incoming);
        String ongoingName  = context.getString(R.string.sipcore_channel_ongoing);

        // ── Incoming calls ────────────────────────────────────────────────────────
        NotificationChannel incoming = mgr.getNotificationChannel(CHANNEL_INCOMING);
        // Re-registering an existing channel can only change its name. Its sound, vibration and
        // importance stay as they were first created.
        if (incoming != null) {
            incoming.setName(incomingName);
            mgr.createNotificationChannel(incoming);
        }

        // ── Ongoing / active calls ────────────────────────────────────────────────
        NotificationChannel ongoing = mgr.getNotificationChannel(CHANNEL_ONGOING);
        if (ongoing != null) {
            ongoing.setName(ongoingName);
            mgr.createNotificationChannel(ongoing);
        }

        // ── Incoming calls ────────────────────────────────────────────────────────
        if (mgr.getNotificationChannel(CHANNEL_INCOMING) == null) {
            NotificationChannel ch = new NotificationChannel(
                    CHANNEL_INCOMING, incomingName, NotificationManager.IMPORTANCE_HIGH);

            ch.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());

            ch.enableVibration(true);
            ch.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mgr.createNotificationChannel(ch);
        }

        // ── Ongoing / active calls ────────────────────────────────────────────────
        if (mgr.getNotificationChannel(CHANNEL_ONGOING) == null) {
            NotificationChannel ch = new NotificationChannel(
                    CHANNEL_ONGOING, ongoingName, NotificationManager.IMPORTANCE_LOW);
            mgr.createNotificationChannel(ch);
        }
    }

    // ── Incoming-call notification ────────────────────────────────────────────────

    /**
     * Builds a call notification with Decline / Answer actions.
     * For incoming calls it also sets a fullScreenIntent, high priority and the insistent flag.
     */
    public static Notification buildCallNotification(
            Context context, int callId, String remoteNumber, boolean isIncoming) {
        // Ensure channels exist before using them
        createNotificationChannels(context);

        String displayName = extractDisplayName(remoteNumber);

        // Caller identity shown on the notification
        CallerInfo caller = new CallerInfo();
        caller.name = displayName;
        caller.important = true;

        // Outgoing calls also come through here; they go to the low-importance channel.
        String channelId = isIncoming ? CHANNEL_INCOMING : CHANNEL_ONGOING;

        NotificationBuilder builder = new NotificationBuilder(context, channelId);

        builder.notification.icon = android.R.drawable.sym_call_incoming;

        // ── DECLINE ───────────────────────────────────────────────────────────────
        // Handled by CallService.
        PendingIntent hangupPi = createActionIntent(
                callId, context, "com.velnera.sipcore.DECLINE");

        // ── ANSWER ────────────────────────────────────────────────────────────────
        // Launches CallActionActivity explicitly.
        Intent answerIntent = new Intent(context, CallActionActivity.class)
                .setAction("com.velnera.sipcore.ANSWER")
                .putExtra("callId", callId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Using callId as the request code gives each call its own answer PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras when the same call is rebuilt.
        PendingIntent answerPi = PendingIntent.getActivity(
                context,
                callId,
                answerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Type 1 carries both Decline and Answer, and it is used for outgoing calls as well.
        builder.setStyle(
                new CallNotificationStyle(
                        1,  // incoming call
                        caller,
                        null,           // no hang-up action
                        hangupPi,       // decline, handled by the service
                        answerPi));     // answer, handled by CallActionActivity

        // Tapping the notification body opens the app.
        builder.contentIntent = createLaunchIntent(context);
        builder.category = "call";
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);

        // Ongoing channel: no full-screen intent.
        if (!isIncoming) {
            // Non-incoming calls return here, without a full-screen intent, max priority or the
            // insistent flag.
            return builder.build();
        }

        // ── fullScreenIntent ──────────────────────────────────────────────────────
        // Same launch intent as the notification body.
        builder.fullScreenIntent = createLaunchIntent(context);
        builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
        builder.priority = Notification.PRIORITY_MAX;

        Notification n = builder.build();
        // Set on the built notification rather than through the builder.
        n.flags |= Notification.FLAG_INSISTENT; // repeat sound/vibration until dismissed
        return n;
    }

    /**
     * The package needs a launcher activity. Otherwise the lookup returns null and addFlags
     * throws.
     */
    public static PendingIntent createLaunchIntent(Context context) {
        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());

        // NEW_TASK: started from outside an activity.
        // SINGLE_TOP: reuse the activity if it is already on top.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 is shared by every launch intent, so the content and full-screen intents
        // resolve to the same PendingIntent.
        return PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // ── Ongoing-call notification ─────────────────────────────────────────────────

    /**
     * Returns a low-priority ongoing notification for display while a call is active.
     */
    public static Notification buildOngoingCallNotification(
            CallService context, int callId, String remoteNumber) {
        createNotificationChannels(context);

        String displayName = extractDisplayName(remoteNumber);

        CallerInfo caller = new CallerInfo();
        caller.name = displayName;
        // Unlike the incoming notification, the caller here is not marked important.
        caller.important = false;

        PendingIntent hangupPi = createActionIntent(
                callId, context, "com.velnera.sipcore.HANGUP");

        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ONGOING);

        builder.notification.icon = android.R.drawable.sym_action_call;
        builder.setStyle(
                new CallNotificationStyle(
                        2,  // ongoing call
                        caller,
                        hangupPi,
                        null,
                        null));
        builder.contentIntent = createLaunchIntent(context);
        builder.category = "call";
        // Shows the elapsed call time.
        builder.usesChronometer = true;

        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);

        return builder.build();
    }

    public static PendingIntent createActionIntent(int callId, Context context, String action) {
        // DECLINE and HANGUP for the same call normally get different codes because their hashes
        // differ. The int sum wraps on overflow.
        return PendingIntent.getService(
                context,
                action.hashCode() + callId, // request code is unique per call and action
                new Intent(context, CallService.class)
                        .setAction(action)
                        .putExtra("callId", callId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
