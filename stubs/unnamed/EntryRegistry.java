// Stand-in for a registry of entries by key.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EntryRegistry {
    private final Map<EntryKey, List<RegisteredEntry>> entries = new HashMap<>();

    public void register(EntryKey key, RegisteredEntry entry) {
        entries.computeIfAbsent(key, k -> new ArrayList<>()).add(entry);
    }

    // Adds the key's entries to out in the order they were registered.
    public void collect(EntryKey key, List out) {
        List<RegisteredEntry> list = entries.get(key);
        if (list != null) {
            out.addAll(list);
        }
    }
}
