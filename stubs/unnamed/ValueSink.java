// Stand-in for a callback told of a value.
package unnamed;

public interface ValueSink {
    void onValue(Object value);
}
