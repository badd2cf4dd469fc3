// Stand-in for protobuf-lite's CodedInputStream, reading from a byte array.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class xl0 {
    private final byte[] buf;
    private int pos;
    private int limit;
    private int lastTag;

    public xl0(byte[] buf) {
        this.buf = buf;
        this.limit = buf.length;
    }

    // Next tag, or 0 at the end of the input or of the current limit.
    public int n() throws ep2 {
        if (pos == limit) {
            return lastTag = 0;
        }
        lastTag = k();
        if (lastTag >>> 3 == 0) {
            throw new ep2("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    // int32 and enum values: a varint cut to 32 bits.
    public int k() throws ep2 {
        return (int) l();
    }

    public long l() throws ep2 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new ep2("CodedInputStream encountered a malformed varint.");
    }

    public int readFixed32() throws ep2 {
        int result = 0;
        for (int i = 0; i < 32; i += 8) {
            result |= (readByte() & 0xFF) << i;
        }
        return result;
    }

    public long readFixed64() throws ep2 {
        return (readFixed32() & 0xFFFFFFFFL) | (long) readFixed32() << 32;
    }

    public f20 readBytes() throws ep2 {
        int size = k();
        // A negative size fails here with the truncated-input message, while CodedInputStream
        // reports a negative size with its own message.
        if (size < 0 || size > limit - pos) {
            throw truncated(size);
        }
        pos += size;
        return new f20(Arrays.copyOfRange(buf, pos - size, pos));
    }

    public String readString() throws ep2 {
        return readBytes().toStringUtf8();
    }

    // Reads a length-delimited message with the given parser.
    public o1 g(MessageParser parser, wp1 registry) throws ep2 {
        // No nesting depth is counted and the last tag is not checked afterwards, while
        // CodedInputStream's readMessage throws past its recursion limit and when the nested
        // message stopped at an end-group tag.
        int old = d(k());
        o1 message = parser.parse(this, registry);
        c(old);
        return message;
    }

    // Narrows the readable bytes to the next length bytes; returns the old limit.
    public int d(int length) throws ep2 {
        if (length < 0 || length > limit - pos) {
            throw truncated(length);
        }
        int old = limit;
        limit = pos + length;
        return old;
    }

    // Bytes left before the current limit.
    public int b() {
        return limit - pos;
    }

    public void c(int oldLimit) {
        limit = oldLimit;
    }

    /**
     * Reads the field that tag starts and copies tag and value to output. Returns false for an
     * end-group tag, which ends the enclosing group or message.
     */
    public boolean skipField(int tag, zy output) throws ep2 {
        switch (tag & 7) {
            case 0:
                output.D(tag);
                output.writeVarint64(l());
                return true;
            case 1:
                output.D(tag);
                output.writeFixed64(readFixed64());
                return true;
            case 2:
                f20 bytes = readBytes();
                output.D(tag);
                output.D(bytes.size());
                output.z(bytes);
                return true;
            case 3:
                output.D(tag);
                for (int inner; (inner = n()) != 0 && skipField(inner, output); ) {
                }
                if (lastTag != ((tag & ~7) | 4)) {
                    throw new ep2("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                // The end-group tag is written here before returning false, while
                // CodedInputStream's skipField writes nothing in this case and leaves the
                // start-group case to write it, so the output differs for a stray end-group tag.
                output.D(tag);
                return false;
            case 5:
                output.D(tag);
                output.writeFixed32(readFixed32());
                return true;
            default:
                throw new ep2("Protocol message tag had invalid wire type.");
        }
    }

    private byte readByte() throws ep2 {
        if (pos == limit) {
            throw truncated(1);
        }
        return buf[pos++];
    }

    private static ep2 truncated(int size) {
        return new ep2("While parsing a protocol message, the input ended unexpectedly: " + size);
    }
}
