// Stand-in for protobuf-lite's ExtensionWriter of an extendable message.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ExtensionSerializer {
    private final Iterator<Map.Entry<Integer, f20>> entries;
    private Map.Entry<Integer, f20> next;

    public ExtensionSerializer(GeneratedMessageBase message) {
        entries = message.extensions.entrySet().iterator();
        next = entries.hasNext() ? entries.next() : null;
    }

    // Writes the extensions numbered below end, going on where the last call stopped.
    public void writeUntil(int end, zy output) {
        while (next != null && next.getKey() < end) {
            output.z(next.getValue());
            next = entries.hasNext() ? entries.next() : null;
        }
    }
}
