// Stand-in for the event a listener list hands to each listener.
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
