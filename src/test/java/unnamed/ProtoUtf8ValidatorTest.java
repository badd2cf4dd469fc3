/*
 * Tests Utf8Validator.findMalformed. It returns 0 for complete, well-formed UTF-8 and -1 for
 * malformed bytes. For input that ends in the middle of a sequence, it returns the pending bytes
 * packed into an int.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class ProtoUtf8ValidatorTest {
    private static int check(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return Utf8Validator.findMalformed(bytes, 0, bytes.length);
    }

    @Test
    public void acceptsWellFormedText() {
        // Covers one-, two-, three- and four-byte sequences; the emoji is a surrogate pair in Java
        // but a single four-byte sequence in UTF-8.
        byte[] text = "a\u00e9\u20ac\ud83d\ude00".getBytes(StandardCharsets.UTF_8);
        assertEquals(0, Utf8Validator.findMalformed(text, 0, text.length));
    }

    @Test
    public void rejectsOverlongSurrogateAndOutOfRangeForms() {
        // Overlong forms, an encoded surrogate (ED A0), a code point above U+10FFFF (F4 90) and a
        // lead byte followed by ASCII all give -1.
        assertEquals(-1, check(0xC0, 0x80));
        assertEquals(-1, check(0xE0, 0x9F, 0xBF));
        assertEquals(-1, check(0xF0, 0x8F, 0xBF, 0xBF));
        assertEquals(-1, check(0xED, 0xA0, 0x80));
        assertEquals(-1, check(0xF4, 0x90, 0x80, 0x80));
        assertEquals(-1, check(0xC3, 0x41));
    }

    @Test
    public void packsCutOffSequences() {
        assertEquals((byte) 0xC3, check('a', 0xC3));
        // Each pending byte, sign-extended as a Java byte, is shifted 8 bits per position and
        // XORed in, so the lead byte sits lowest; leading ASCII such as 'a' is skipped.
        assertEquals((byte) 0xE2 ^ (byte) 0x82 << 8, check('a', 0xE2, 0x82));
        assertEquals((byte) 0xF0 ^ (byte) 0x9F << 8 ^ (byte) 0x98 << 16, check(0xF0, 0x9F, 0x98));
        // A cut-off sequence that is already invalid, or one with an F5 lead, gives -1 instead of
        // a packed value.
        assertEquals(-1, check(0xE2, 0x41));
        assertEquals(-1, check(0xF5, 0x80, 0x80));
    }
}
