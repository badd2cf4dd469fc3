// Stand-in for the camera presence provider's listener entry: the event it is told.
package unnamed;

public final class ListenerEntry {
    private final PresenceEventType event;

    public ListenerEntry(PresenceEventType event) {
        this.event = event;
    }

    public PresenceEventType getEvent() {
        return event;
    }
}
