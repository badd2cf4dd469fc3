package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements Consumer {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");

    /**
     * Writes the batch's request list under the logRequest field; value must be a LogBatchImpl.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogBatch batch = (LogBatch) value;
        ((ErrorHolder) context).add(LOG_REQUEST_KEY, ((LogBatchImpl) batch).requests);
    }
}
