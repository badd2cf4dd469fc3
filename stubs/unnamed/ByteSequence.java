// Stand-in for protobuf-lite's ByteString as the text printer sees it.
package unnamed;

import java.util.Arrays;

public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new ArrayByteSequence(new byte[0]);

    protected final byte[] bytes;

    protected ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return bytes.length;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) o).bytes);
    }

    /**
     * Hashes differ from ByteString's, which seeds with the length.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
