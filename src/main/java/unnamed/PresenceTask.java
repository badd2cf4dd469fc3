/*
 * Runnable that performs one of three operations on a CameraPresence, chosen by taskId. It either
 * dispatches each listener's event, takes a discarded copy of the listener collection, or restarts
 * the retrying refresh while holding the presence lock.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.collections.CollectionsKt;

public final class PresenceTask implements Runnable{


    public final int taskId;
    public final CameraPresence owner;

    /**
     * The request is not stored; this constructor only fixes taskId at 1.
     */
    public PresenceTask(CameraPresence owner, PresenceRequest request) {
        this.taskId = 1;
        this.owner = owner;
    }

    public PresenceTask(CameraPresence owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }


    @Override
    public final void run() {
        int id = this.taskId;
        CameraPresence cameraPresence = this.owner;
        switch (id) {

            case 0:

                for (ListenerEntry entry : (Iterable<ListenerEntry>) cameraPresence.listeners) {
                    PresenceEventType event = entry.getEvent();

                    cameraPresence.dispatch(event);
                }


                return;

            case 1:

                // The copy is taken only for its side effects; the result is not used
                CollectionsKt.toList(cameraPresence.listeners).isEmpty();

                return;

            // Every taskId other than 0 and 1 lands here.
            default:

                synchronized (cameraPresence.lock) {

                    Future pendingRefresh = cameraPresence.refreshTask;

                    if (pendingRefresh != null) {

                        // cancel(false) lets an already running refresh finish instead of
                        // interrupting it.
                        pendingRefresh.cancel(false);

                    }

                    Tracer.log("CameraPresencePrvdr", "Starting new refresh-with-retries sequence.");

                    cameraPresence.refreshWithRetries(cameraPresence.listeners, 3);

                }
        }
    }
}
