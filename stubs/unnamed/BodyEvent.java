// Stand-in for Expo fetch's response states that a body listener can wait for.
package unnamed;

public enum BodyEvent {
    STARTED,
    BODY_COMPLETED,
    BODY_STREAMING_CANCELLED
}
