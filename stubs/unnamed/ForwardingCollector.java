// Stand-in for a Kotlin coroutines collector that passes values on.
package unnamed;

public final class ForwardingCollector implements FlowSink {
    public final FlowSink downstream;
    public final int kind;

    public ForwardingCollector(FlowSink downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, SuspendContinuation continuation) {
        return downstream.emit(value, continuation);
    }
}
