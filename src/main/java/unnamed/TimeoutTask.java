/*
 * A Runnable holding the service it may stop; run always lowers SipCore.wakeInProgress first.
 */
package unnamed;

import android.app.Service;

/** Kind 9: the wake push's time is up; with no call come in, the call service stops. */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Service service;

    public TimeoutTask(int kind, Service service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        SipCore.wakeInProgress = false;
        // Stops only when activeCalls is empty, so any tracked call keeps the service running;
        // STOP_FOREGROUND_REMOVE also takes its notification away.
        if (SipCore.activeCalls.isEmpty()) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            service.stopSelf();
        }
    }
}
