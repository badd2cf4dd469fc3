/*
 * Checks bytes[i, limit) for well-formed UTF-8, returning 0 when valid and -1 for a malformed
 * sequence. When the range ends inside a sequence it returns the trailing bytes packed into an
 * int, or -1 if they are already invalid. An ASCII prefix is skipped, then each 2-, 3- or 4-byte
 * sequence is checked through signed byte ranges.
 */
package unnamed;

public abstract class Utf8Validator {
    public static int findMalformed(byte[] bytes, int i, int limit) {
        while (i < limit) {
            byte b = bytes[i];
            if (b < 0) {
                break;
            }
            i++;
        }
        if (i >= limit) {
            return 0;
        }
        while (i < limit) {
            byte b = bytes[i++];
            if (b < 0) {
                // Signed ranges: leads -62..-33 are 0xC2..0xDF, -64 and -63 are overlong leads,
                // and continuations are -128..-65 (0x80..0xBF).
                if (b < -32) {
                    if (i >= limit) {
                        return b;
                    }
                    if (b < -62 || bytes[i++] > -65) {
                        return -1;
                    }
                } else if (b < -16) {
                    if (i >= limit - 1) {
                        return decodeTail(bytes, i, limit);
                    }
                    int b2 = bytes[i++];
                    // Rejects a bad continuation, overlong forms after 0xE0 (second byte below
                    // 0xA0) and surrogates after 0xED (second byte 0xA0 or above).
                    if (b2 > -65 ||
                            (b == -32 && b2 < -96) ||
                            (b == -19 && b2 >= -96) ||
                            bytes[i++] > -65) {
                        return -1;
                    }
                } else {
                    if (i >= limit - 2) {
                        return decodeTail(bytes, i, limit);
                    }
                    int b2 = bytes[i++];
                    // lead and second byte must give a code point in U+10000..U+10FFFF
                    if (b2 > -65 || (b << 28) + (b2 + 112) >> 30 != 0) {
                        return -1;
                    }
                    if (bytes[i++] > -65) {
                        return -1;
                    }
                    if (bytes[i++] > -65) {
                        return -1;
                    }
                }
            }
        }
        return 0;
    }

    public static int decodeTail(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        // index is just past the lead, and the bytes left choose how many are packed; leads above
        // -12 (0xF4) give -1.
        switch (limit - index) {
            case 0:
                if (first > -12) {
                    return -1;
                }
                return first;
            case 1:
                return pack2(first, bytes[index]);
            case 2:
                byte second = bytes[index];
                byte third = bytes[index + 1];
                if (first > -12 || second > -65 || third > -65) {
                    return -1;
                }
                return third << 16 ^ (second << 8 ^ first);
            default:
                throw new AssertionError();
        }
    }

    public static int pack2(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return (first ^ (second << 8));
    }
}
