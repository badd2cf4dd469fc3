/*
 * A (call id, record) to record function that copies a record with a new state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 3: relabels a call record with a new state; the first "confirmed" stamps the answer time. */
public final class CallStateLabel implements Function2 {
    public final int kind;
    public final String state;

    public CallStateLabel(int kind, String state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object callId, Object value) {
        CallRecord record = (CallRecord) value;
        // Only the first "confirmed" sets answeredAt. A call confirmed at 1000 ms and confirmed
        // again at 5000 ms keeps 1000; other states never change it.
        Long answeredAt = record.answeredAt == null && state.equals("confirmed")
                ? Long.valueOf(System.currentTimeMillis()) : record.answeredAt;
        return new CallRecord(record.callId, record.remoteUri, record.incoming, record.createdAt, record.sipCallId,
                state, answeredAt);
    }
}
