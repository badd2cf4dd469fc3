// Stand-in for the camera library's camera presence provider: listeners, lock and refresh.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class CameraPresence {
    public final Object lock = new Object();
    public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    public final List<PresenceEventType> dispatched = new ArrayList<>();
    public Future<?> refreshTask;
    public int retriesLeft;

    public void dispatch(PresenceEventType event) {
        dispatched.add(event);
    }

    // Starts a new refresh that sends each target's event again; it is not run here.
    public void refreshWithRetries(List<ListenerEntry> targets, int retries) {
        retriesLeft = retries;
        refreshTask = new FutureTask<>(() -> {
            for (ListenerEntry entry : targets) {
                dispatch(entry.getEvent());
            }
        }, null);
    }
}
