// Stand-in for protobuf-lite's coded output stream.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class OutputBuffer {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The field writer that writes into this buffer.
    public TaggedHolder2 writer;

    public void writeTag(int field, int wireType) {
        writeVarint((field << 3) | wireType);
    }

    /**
     * Negative values take five bytes here; protobuf's int32 writer uses ten.
     */
    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }
}
