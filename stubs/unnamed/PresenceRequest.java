// Stand-in for the camera presence provider's refresh request; callers only pass it along.
package unnamed;

public final class PresenceRequest {
}
