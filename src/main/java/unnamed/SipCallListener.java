/*
 * Bridges pjsua2 callbacks for one call into shared SipCore state. On a media change it connects
 * each active audio stream to the playback device, and the capture device to the stream unless the
 * call is muted; held calls are skipped. On a state change it relabels the call's record,
 * publishes calls and emits onCallState. On disconnect it also clears the call from SipCore's
 * collections, prepends a history entry to the stored recents, emits onRecents, broadcasts ENDED
 * or cancels the notification, and queues a CallEndTask. Transfer progress is emitted as
 * onTransferStatus.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.velnera.sipcore.CallService;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.OnCallTransferStatusParam;

/**
 * Per-call listener: connects the call's audio media to the sound device, reacts to
 * call-state transitions (broadcasts, call-history recording, teardown) and forwards
 * call and transfer events to the callback.
 */
public final class SipCallListener extends Call {

    public SipCallListener(Account acc, int callId) {
        super(acc, callId);
    }

    /**
     * Returns, in slot order, the AudioMedia of each slot that passes the check below, fetched by
     * its slot index; the list is empty when none qualify.
     */
    public final ArrayList collectAudioMedia() {
        CallMediaInfoVector mediaInfo = getInfo().getMedia();
        IndexRange indices = v08.g(0, mediaInfo.size());
        ArrayList mediaList = new ArrayList();

        Iterator iterator = indices.iterator();
        while (((IntRangeIterator) iterator).hasNext) {
            int index = ((IntRangeIterator) iterator).nextInt();
            CallMediaInfo info = mediaInfo.get(index);
            // Only active audio media are collected.
            AudioMedia mediaEntry = info.getType() == 1 && info.getStatus() == 1
                                    ? getAudioMedia(index) : null;
            if (mediaEntry != null)
                mediaList.add(mediaEntry);
        }
        return mediaList;
    }

    @Override
    public final void onCallMediaState(OnCallMediaStateParam param) {
        int callId = getId();
        Endpoint endpoint = SipCore.endpoint;
        // Without an endpoint or an audio device manager there is nothing to connect to, so the
        // callback returns without touching media.
        if (endpoint == null) {
            return;
        }
        AudDevManager audManager = endpoint.audDevManager();
        if (audManager == null) {
            return;
        }
        // Held calls return here, so a media update during hold does not connect their audio.
        if (SipCore.heldCallIds.contains(callId)) {
            return;
        }

        ArrayList mediaList = collectAudioMedia();
        Iterator itr = mediaList.iterator();
        while (itr.hasNext()) {
            AudioMedia am = (AudioMedia) itr.next();
            // Each stream always transmits to the playback device; the capture device is linked to
            // it only while the call id is absent from the muted set.
            AudioMedia speaker = audManager.getPlaybackDevMedia();
            am.startTransmit(speaker);
            if (!SipCore.mutedCallIds.contains(callId)) {
                AudioMedia mic = audManager.getCaptureDevMedia();
                mic.startTransmit(am);
            }
        }
    }

    @Override
    public final void onCallState(OnCallStateParam param) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        CallInfo ci = getInfo();
        int callId = ci.getId();

        // States outside 1 to 6 map to the string "null", not to a null reference, so the equals
        // calls below are never made on null.
        String stateStr = switch (ci.getState()) {
            case 1 -> "calling";
            case 2 -> "incoming";
            case 3 -> "early";
            case 4 -> "connecting";
            case 5 -> "confirmed";
            case 6 -> "disconnected";
            default -> "null";
        };
        ConcurrentHashMap records = SipCore.callRecords;
        // computeIfPresent only relabels an existing record; a call id with no record gets none
        // added.
        records.computeIfPresent(callId, new CallStateLabel(3, stateStr)::invoke);

        SipCore.publishCalls();

        // CONNECTED is broadcast only when the state is confirmed, an app context is set and
        // CallService reports that it is running.
        if (stateStr.equals("confirmed") && SipCore.appContext != null) {
            boolean foregroundServiceRunning = CallService.running;
            if (foregroundServiceRunning)
                CallBroadcaster.broadcast(
                    callId,
                    SipCore.appContext,
                    "com.velnera.sipcore.CONNECTED"
                );
        }

        Pair callIdPair = new Pair( "callId", ci.getId() );
        // The state is read and mapped again here with the same table, rather than reusing
        // stateStr.
        Pair statePair = new Pair( "state", switch (ci.getState()) {
            case 1 -> "calling";
            case 2 -> "incoming";
            case 3 -> "early";
            case 4 -> "connecting";
            case 5 -> "confirmed";
            case 6 -> "disconnected";
            default -> "null";
        } );
        Pair statusCodePair = new Pair( "statusCode", ci.getLastStatusCode() );
        Pair reasonPair = new Pair( "reason", ci.getLastReason() );
        Pair remoteUriPair = new Pair( "remoteUri", ci.getRemoteUri() );
        // Kotlin's mapOf keeps insertion order, so listeners see the keys in the order listed.
        Map<String, Object> out = MapsKt.mapOf(
            callIdPair, statePair, statusCodePair, reasonPair, remoteUriPair
        );
        ActionLambda callback = SipCore.eventSink;
        if (callback != null)
            callback.invoke("onCallState", out);

        if (ci.getState() == 6) {
            int callIdValue = ci.getId();
            SipCore.activeCalls.remove(Integer.valueOf(callIdValue));

            // Removing the record while reading it means a repeated disconnect callback finds none
            // and adds no second history entry; calls without a record skip history altogether.
            CallRecord finished = (CallRecord) records.remove(Integer.valueOf(callIdValue));
            if (finished != null) {
                // The read, prepend and write of the stored recents happen under the
                // SipCore.INSTANCE lock, so two calls ending on this path cannot interleave and
                // lose an entry.
                synchronized (SipCore.INSTANCE) {
                    PushClient pushClient = SipCore.pushClient;
                    if (pushClient != null) {
                        long now = System.currentTimeMillis();
                        // Example: answeredAt 10000 and now 73500 give durationSec 63.5 and
                        // startedAt 10000, while an unanswered call gets 0.0 and its creation
                        // time. A null sipCallId is stored as JSONObject.NULL because org.json's
                        // put removes the key for a null value.
                        JSONObject entry = new JSONObject()
                            .put( "id", finished.callId + "-" + finished.createdAt)
                            .put( "remoteUri", finished.remoteUri)
                            .put( "incoming", finished.incoming)
                            .put( "answered", finished.answeredAt != null)
                            .put( "startedAt", finished.answeredAt != null ?
                                finished.answeredAt : finished.createdAt)
                            .put( "durationSec",
                                finished.answeredAt == null ? 0.0 : (now - finished.answeredAt) / 1000.0)
                            .put( "sipCallId",
                                finished.sipCallId == null ? (Object) JSONObject.NULL : finished.sipCallId
                            );

                        JSONObject global = pushClient.readJson("recents");
                        // A missing recents object and a missing calls array both start from an
                        // empty history.
                        JSONArray old = global != null ? global.optJSONArray("calls") : null;
                        if (old == null)
                            old = new JSONArray();

                        JSONArray calls = new JSONArray().put(entry);

                        // Newest call first, followed by at most 99 earlier ones.
                        int limit = Math.min(old.length(), 99);
                        // Example: with 120 stored calls, indexes 0 to 98 follow the new entry,
                        // giving 100 and dropping the oldest 21; a stored element that is not a
                        // JSON object makes getJSONObject throw.
                        for (int i = 0; i < limit; i++)
                            calls.put(old.getJSONObject(i));

                        JSONObject recents = new JSONObject().put("calls", calls);
                        pushClient.writeJson("recents", recents);

                        // The onRecents payload is built from the same array that was just
                        // written.
                        ArrayList list = SipCore.toRecentList(calls);
                        Map<String, Object> payload = MapsKt.mapOf( new Pair("calls", list) );
                        ActionLambda callback1 = SipCore.eventSink;
                        if (callback1 != null)
                            callback1.invoke("onRecents", payload);
                    }
                }
            }

            // These removals run whether or not a history record existed.
            SipCore.mutedCallIds.remove(callIdValue);
            SipCore.heldCallIds.remove(callIdValue);
            SipCore.extraCallIds.remove(callIdValue);
            SipCore.trackedCallIds.remove(callIdValue);

            SipCore.publishCalls();

            // With no app context set, no broadcast is sent and no notification is cancelled.
            if (SipCore.appContext != null) {
                boolean fg = CallService.running;
                Context ctx = SipCore.appContext;
                if (fg)
                    CallBroadcaster.broadcast(
                        callIdValue, ctx, "com.velnera.sipcore.ENDED"
                    );
                else {
                    // Without the foreground service, cancel the call notification directly.
                    (ctx.getSystemService(NotificationManager.class)).cancel(ForegroundCompat.NOTIFICATION_ID);
                }
            }

            // The CallEndTask holding this call is handed to SipCore's executor rather than run
            // inside the pjsua2 callback.
            SipCore.executor.execute( new CallEndTask(19, this) );
        }
    }

    /**
     * Every transfer notification is forwarded with its status code, reason and final flag before
     * the success check.
     */
    @Override
    public final void onCallTransferStatus(OnCallTransferStatusParam param) {
        int callId = getId();
        int statusCode = param.getStatusCode();
        String reason = param.getReason();
        boolean isFinal = param.getFinalNotify();

        Pair transferCallId = new Pair( "callId", callId );
        Pair transferStatusCode = new Pair( "statusCode", statusCode );
        Pair transferReason = new Pair( "reason", reason );
        Pair transferFinal = new Pair( "final", isFinal );
        Map<String, Object> out = MapsKt.mapOf(
            transferCallId, transferStatusCode, transferReason, transferFinal
        );
        ActionLambda cb = SipCore.eventSink;
        if (cb != null)
            cb.invoke("onTransferStatus", out);

        // A final 2xx notification means the transfer succeeded.
        if (isFinal && statusCode / 100 == 2) {
            // Integer division maps 200 to 299 onto 2: a final 202 posts CallEvent with code 2,
            // while a final 486 or a non-final 200 posts nothing.
            SipCore.post( new CallEvent(callId,2) );
        }
    }
}
