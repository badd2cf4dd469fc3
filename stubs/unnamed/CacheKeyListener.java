// Stand-in for a Fresco cache key event listener.
package unnamed;

public interface CacheKeyListener {
    void onKeyAdded(Object key);

    void onKeyRemoved(Object key);

    void onKeyEvicted(Object key);
}
