// Stand-in for protobuf-lite's Internal helpers (charset, null checks).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NotNullChecker {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static <T> T checkNotNull(String name, T value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
