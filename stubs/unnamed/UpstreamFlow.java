// Stand-in for the upstream Kotlin coroutines Flow.
package unnamed;

public interface UpstreamFlow {
    Object collect(FlowSink sink, SuspendContinuation continuation);
}
