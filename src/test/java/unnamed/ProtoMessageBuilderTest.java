/*
 * Tests two message builders: presence bits on build, round trips through bytes, cloning, merging,
 * and keeping the fields read before a cut-off input. The bytes helper turns a message into a byte
 * array that fresh builders then take in. Builder bits and message bits do not always line up, so
 * the tests check bitField on both sides.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProtoMessageBuilderTest {
    /**
     * Returns what out gathered after message.f(out); every round trip below goes through this
     * helper.
     */
    private static byte[] bytes(o1 message) {
        zy out = zy.m(null, 0);
        message.f(out);
        return out.written().toByteArray();
    }

    @Test
    public void builder2BuildsParsesAndClones() throws Exception {
        MessageBuilder2 builder = MessageBuilder2.newBuilder();
        builder.limit = 5;
        builder.priority = 9;
        // The built message keeps exactly these bits, 0x11, and the copy below must show them
        // again after the round trip and clone.
        builder.bitField = 0x01 | 0x10;
        Message2 built = (Message2) builder.a();
        assertEquals(0x11, built.bitField);
        assertEquals(Mode.TRUE, built.mode);

        MessageBuilder2 parsed = MessageBuilder2.newBuilder();
        parsed.d(new xl0(bytes(built)), new wp1());
        MessageBuilder2 copy = (MessageBuilder2) parsed.clone();
        assertEquals(0x11, copy.bitField);
        assertEquals(5, copy.limit);
        assertEquals(9, copy.priority);
        // A builder with nothing set must throw qu instead of handing back a message.
        assertThrows(qu.class, () -> MessageBuilder2.newBuilder().a());
    }

    @Test
    public void builder2OwnsListsAndMergesSubMessages() {
        MessageBuilder2 builder = MessageBuilder2.newBuilder();
        builder.items = new ArrayList<>(List.of(1));
        builder.value = new BlobValue();
        builder.value.bitField = 1;
        builder.value.id = 4;
        // Of 0x20 | 0x08, only 0x08 survives: the built message gets just that bit, and
        // buildPartial also clears 0x20 on the builder itself.
        builder.bitField = 0x20 | 0x08;
        Message2 built = builder.buildPartial();
        assertEquals(0x08, built.bitField);
        assertEquals(0x08, builder.bitField);

        Message2 other = new Message2();
        other.items = List.of(2);
        other.value = new BlobValue();
        other.value.bitField = 2;
        other.value.data = f20.of("d");
        other.bitField = 0x08;
        // Merging appends other's items to the builder's list, leaving built's list at [1]. value
        // is merged field by field: id 4 is kept and data "d" is taken from other.
        builder.mergeFrom(other);
        assertEquals(List.of(1, 2), builder.items);
        assertEquals(List.of(1), built.items);
        assertEquals(4, builder.value.id);
        assertEquals(f20.of("d"), builder.value.data);

        // When the builder has no items or value yet, mergeFrom takes other's list and sub-message
        // by reference instead of copying them.
        MessageBuilder2 empty = MessageBuilder2.newBuilder();
        empty.mergeFrom(other);
        assertSame(other.items, empty.items);
        assertSame(other.value, empty.value);
    }

    @Test
    public void builder3MapsPresenceBitsBothWays() throws Exception {
        MessageBuilder3 builder = MessageBuilder3.create();
        builder.count = 2;
        builder.sequence = 8;
        builder.items = new ArrayList<>(List.of(1));
        builder.names = List.of("n");
        // These eight builder bits become message bits 1|8|16|32|64|128|256, and built.height
        // comes out as 6 although the test never sets it.
        builder.bitField = 1 | 8 | 16 | 32 | 64 | 128 | 4096 | 16384;
        Message built = (Message) builder.a();
        assertEquals(1 | 8 | 16 | 32 | 64 | 128 | 256, built.bitField);
        assertEquals(6, built.height);

        MessageBuilder3 parsed = MessageBuilder3.create();
        parsed.d(new xl0(bytes(built)), new wp1());
        // After reading the bytes back, bit 32 is missing from the parsed bits, but the names list
        // returns intact.
        assertEquals(1 | 8 | 16 | 64 | 128 | 4096 | 16384, parsed.bitField);
        assertEquals(List.of("n"), parsed.names);

        MessageBuilder3 copy = (MessageBuilder3) parsed.clone();
        // After copy.e(built), copy holds two items while parsed still holds one, so the clone
        // does not share its list with parsed.
        copy.e(built);
        assertEquals(List.of(1, 1), copy.items);
        assertEquals(List.of(1), parsed.items);
        assertThrows(qu.class, () -> MessageBuilder3.create().a());
    }

    @Test
    public void builder3MergesWhatWasReadBeforeAParseError() {
        MessageBuilder3 builder = MessageBuilder3.create();
        // count = 3, then an items tag whose value is cut off
        assertThrows(ep2.class, () -> builder.d(new xl0(new byte[] {40, 3, 48}), new wp1()));
        // The count read before the failure is kept, and bit 16 alone marks it as set.
        assertEquals(3, builder.count);
        assertEquals(16, builder.bitField);
    }
}
