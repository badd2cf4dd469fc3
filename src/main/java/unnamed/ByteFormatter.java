/*
 * Formats a single byte as a Kotlin Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 0: a byte as two lowercase hex digits. */
public final class ByteFormatter implements Function1 {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A Byte formats as unsigned: (byte) -1 gives "ff" and (byte) 10 gives "0a". Any non-Byte
        // argument fails the cast.
        return String.format("%02x", (Byte) value);
    }
}
