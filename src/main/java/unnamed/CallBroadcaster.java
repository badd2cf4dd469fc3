/*
 * Sends one call action to CallService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.velnera.sipcore.CallService;

/** Tells the running CallService about a call. */
public final class CallBroadcaster {
    public static void broadcast(int callId, Context context, String action) {
        // The action and the call id under "callId" reach the service's onStartCommand; each call
        // sends a new Intent.
        context.startService(new Intent(context, CallService.class).setAction(action).putExtra("callId", callId));
    }
}
