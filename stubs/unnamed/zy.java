// Stand-in for protobuf-lite's CodedOutputStream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

// Writes go to a buffer; r() hands them to the sink.
public final class zy {
    private final OutputStream sink;
    private byte[] buf;
    private int pos;

    private zy(OutputStream sink, int bufferSize) {
        this.sink = sink;
        this.buf = new byte[Math.max(bufferSize, 16)];
    }

    // A null sink keeps everything in the buffer, for sizes and nested writes.
    public static zy m(OutputStream sink, int bufferSize) {
        return new zy(sink, bufferSize);
    }

    // Bytes held and not yet flushed.
    public int size() {
        return pos;
    }

    public f20 written() {
        return new f20(Arrays.copyOf(buf, pos));
    }

    public void r() throws IOException {
        sink.write(buf, 0, pos);
        sink.flush();
        pos = 0;
    }

    public void y(int value) {
        // A full buffer doubles here instead of being written out, so a null sink is only touched
        // by r(), while CodedOutputStream over a stream keeps a fixed buffer and writes it to the
        // stream whenever it fills.
        if (pos == buf.length) {
            buf = Arrays.copyOf(buf, buf.length * 2);
        }
        buf[pos++] = (byte) value;
    }

    // Raw varint of the 32 bits taken as unsigned.
    public void D(int value) {
        writeVarint64(value & 0xFFFFFFFFL);
    }

    public void writeVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            y((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        y((int) value);
    }

    public void writeFixed32(int value) {
        for (int i = 0; i < 32; i += 8) {
            y(value >> i);
        }
    }

    public void writeFixed64(long value) {
        writeFixed32((int) value);
        writeFixed32((int) (value >> 32));
    }

    public void F(int field, int wireType) {
        D(field << 3 | wireType);
    }

    // int32 without a tag: negative values take ten bytes, as int64.
    public void v(int value) {
        writeVarint64(value);
    }

    public void u(int field, int value) {
        F(field, 0);
        v(value);
    }

    public void t(int field, int value) {
        u(field, value);
    }

    public void writeBytes(int field, f20 value) {
        F(field, 2);
        D(value.size());
        z(value);
    }

    public void w(int field, o1 message) {
        F(field, 2);
        D(message.a());
        message.f(this);
    }

    public void z(f20 bytes) {
        for (byte b : bytes.toByteArray()) {
            y(b);
        }
    }

    public static int e(int value) {
        return value < 0 ? 10 : varintSize(value);
    }

    public static int j(int field) {
        return varintSize(field << 3);
    }

    public static int d(int field, int value) {
        return j(field) + e(value);
    }

    public static int c(int field, int value) {
        return d(field, value);
    }

    public static int f(int field, o1 message) {
        int size = message.a();
        return j(field) + varintSize(size) + size;
    }

    private static int varintSize(int value) {
        int n = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            n++;
        }
        return n;
    }
}
