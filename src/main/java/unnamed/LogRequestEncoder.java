package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements Consumer {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");

    /**
     * Writes the batch's request list under the logRequest field; obj must be a LogBatchImpl.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogBatch batch = (LogBatch) obj;
        ((ErrorHolder) obj2).add(LOG_REQUEST_KEY, ((LogBatchImpl) batch).requests);
    }
}
