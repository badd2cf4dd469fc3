// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableBuilder.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public abstract class t72 extends q72 {
    // Extension fields by number, as their encoded bytes.
    public final TreeMap<Integer, f20> extensions = new TreeMap<>();

    // Concatenated encodings merge as protobuf merges: repeated values append, the last scalar wins.
    public final void f(GeneratedMessageBase other) {
        for (Map.Entry<Integer, f20> e : other.extensions.entrySet()) {
            extensions.merge(e.getKey(), e.getValue(), f20::k);
        }
    }
}
