// Stand-in for the transport library's value class of a batched log request.
package unnamed;

import java.util.List;

public final class LogBatchImpl implements LogBatch {
    public final List requests;

    public LogBatchImpl(List requests) {
        this.requests = requests;
    }
}
