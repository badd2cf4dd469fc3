// Stand-in for a listener told when a listener was added.
package unnamed;

public interface ListenerRegistry {
    void onListenerAdded(ListenerEvent event);
}
