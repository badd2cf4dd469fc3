/*
 * Tests StreamDescriptor round trips: known fields, an enum value with no constant, a nested
 * track, packed and unpacked repeated values, an unknown fixed32 field and a registered extension.
 * The parse helper narrows ints to bytes, so values above 127 such as 0xA0 can be written plainly.
 * The second test covers the required fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class ProtoStreamDescriptorTest {
    private static StreamDescriptor parse(wp1 registry, int... bytes) throws ep2 {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return (StreamDescriptor) StreamDescriptor.PARSER.parse(new xl0(data), registry);
    }

    @Test
    public void parsesAndWritesBackTheSameFields() throws Exception {
        wp1 registry = new wp1();
        // Field number 100 is added to the registry, so that the trailing bytes 0xA0, 6, 5 are
        // accepted as extension 100.
        registry.numbers.add(100);
        StreamDescriptor message = parse(registry,
                8, 1, 16, 2, 24, 1,
                32, 7,                // direction 7 is no StreamDirection
                42, 2, 8, 4,          // a track with id 4
                48, 96,               // payload type unpacked
                50, 2, 97, 98,        // and packed
                125, 1, 2, 3, 4,      // unknown fixed32 field 15
                0xA0, 6, 5);          // extension 100
        assertEquals(1, message.streamId);
        assertEquals(2, message.channel);
        assertTrue(message.muted);
        // Direction 7 has no constant, so direction reads as INV and bitField0_ stays 0x7 with no
        // direction bit; the raw pair 32, 7 is kept in unknownFields next to the fixed32 field.
        assertEquals(StreamDirection.INV, message.direction);
        assertEquals(0x7, message.bitField0_);
        assertEquals(4, ((BlobValue) message.tracks.get(0)).id);
        // Payload type 96 arrives unpacked and 97, 98 arrive packed; both forms append to one
        // list.
        assertEquals(List.of(96, 97, 98), message.payloadTypes);
        assertArrayEquals(new byte[] {32, 7, 125, 1, 2, 3, 4}, message.unknownFields.toByteArray());
        assertTrue(message.b());

        zy out = zy.m(null, 0);
        message.f(out);
        byte[] written = out.written().toByteArray();
        // On the way out the payload types are merged into one packed field of length 3 (50, 3,
        // 96, 97, 98). Known fields come first by number, then extension 100, then the unknown
        // bytes in the order they were read.
        assertArrayEquals(new byte[] {8, 1, 16, 2, 24, 1, 42, 2, 8, 4, 50, 3, 96, 97, 98, (byte) 0xA0, 6, 5,
                32, 7, 125, 1, 2, 3, 4}, written);
        assertEquals(written.length, message.a());
    }

    @Test
    public void requiresStreamIdChannelAndInitializedTracks() throws Exception {
        // b() is false with only the stream id, with only the channel, or with both plus an empty
        // track (42, 0); both fields set to 0 still make it true.
        assertFalse(parse(null, 8, 1).b());
        assertFalse(parse(null, 16, 1).b());
        assertFalse(parse(null, 8, 1, 16, 2, 42, 0).b());
        assertTrue(parse(null, 8, 0, 16, 0).b());
    }
}
