// Stand-in for a library registry of entries that expire.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ExpiringRegistry {
    public static final ConcurrentHashMap<Object, ExpiringEntry> entries = new ConcurrentHashMap<>();

    private ExpiringRegistry() {
    }
}
