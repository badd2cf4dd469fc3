// Stand-in for androidx.core's NotificationCompat.CallStyle: type 1 incoming, 2 ongoing, 3 screening.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

public final class CallNotificationStyle {
    public final int type;
    public final CallerInfo caller;
    public final PendingIntent hangUp;
    public final PendingIntent decline;
    public final PendingIntent answer;

    public CallNotificationStyle(int type, CallerInfo caller, PendingIntent hangUp, PendingIntent decline,
                                 PendingIntent answer) {
        this.type = type;
        this.caller = caller;
        this.hangUp = hangUp;
        this.decline = decline;
        this.answer = answer;
    }

    /**
     * Uses the platform CallStyle, so this needs Android 12 or later; androidx's CallStyle also
     * works on older versions by adding its own call actions.
     */
    public Notification.CallStyle toPlatform() {
        switch (type) {
            case 1:
                return Notification.CallStyle.forIncomingCall(caller.toPerson(), decline, answer);
            case 2:
                return Notification.CallStyle.forOngoingCall(caller.toPerson(), hangUp);
            default:
                return Notification.CallStyle.forScreeningCall(caller.toPerson(), hangUp, answer);
        }
    }
}
