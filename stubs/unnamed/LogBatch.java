// Stand-in for the transport library's batched log request.
package unnamed;

public interface LogBatch {
}
