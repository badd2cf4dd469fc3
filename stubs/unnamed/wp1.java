// Stand-in for protobuf-lite's ExtensionRegistryLite.
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds field numbers only, while ExtensionRegistryLite keys each extension by its containing type
 * and field number.
 */
public final class wp1 {
    // Field numbers read as extensions rather than unknown fields.
    public final Set<Integer> numbers = new HashSet<>();
}
