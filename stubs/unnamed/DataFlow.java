// Stand-in for a Kotlin coroutines Flow.
package unnamed;

public interface DataFlow {
    Object collect(FlowSink sink, SuspendContinuation continuation);
}
