// Stand-in for the camera presence provider's event kinds.
package unnamed;

public enum PresenceEventType {
    CAMERAS_CHANGED,
    REFRESH_FAILED
}
