// Stand-in for a Kotlin coroutines FlowCollector.
package unnamed;

public interface FlowSink {
    Object emit(Object value, SuspendContinuation continuation);
}
