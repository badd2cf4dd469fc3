/*
 * An immutable snapshot of one call; a state change builds a new record instead of editing this
 * one.
 */
package unnamed;

/** What the core keeps of a live call until it ends and goes to the recents. */
public final class CallRecord {
    public final int callId;
    public final String remoteUri;
    public final boolean incoming;
    public final long createdAt;
    public final String sipCallId;
    /**
     * A state label such as "confirmed", replaced through CallStateLabel.
     */
    public final String state;
    // When the call was first confirmed; null while it never was.
    public final Long answeredAt;

    public CallRecord(int callId, String remoteUri, boolean incoming, long createdAt, String sipCallId, String state,
                      Long answeredAt) {
        this.callId = callId;
        this.remoteUri = remoteUri;
        this.incoming = incoming;
        this.createdAt = createdAt;
        this.sipCallId = sipCallId;
        this.state = state;
        this.answeredAt = answeredAt;
    }
}
