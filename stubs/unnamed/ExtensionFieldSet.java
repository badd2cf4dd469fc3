// Stand-in for protobuf-lite's FieldSet of extension values.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtensionFieldSet extends LinkedHashMap<ExtensionKey, Object> {
    /**
     * Entries come in insertion order in this stub, not sorted by field number as protobuf-lite's
     * FieldSet iterates.
     */
    public Iterator<Map.Entry<ExtensionKey, Object>> entryIterator() {
        return entrySet().iterator();
    }
}
