// Stand-in for protobuf-lite's ByteString.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class f20 {
    public static final f20 X = new f20(new byte[0]);

    private final byte[] bytes;

    public f20(byte[] bytes) {
        this.bytes = bytes;
    }

    public static f20 of(String text) {
        return new f20(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // Concatenation.
    public f20 k(f20 other) {
        if (other.bytes.length == 0) {
            return this;
        }
        // Copies both arrays, where protobuf builds a rope and throws IllegalArgumentException if
        // the total size would overflow an int.
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new f20(joined);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f20 && Arrays.equals(bytes, ((f20) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
