// Stand-in for protobuf-lite's TextFormatEscaper: C-style escapes, octal for other bytes.
package unnamed;

public final class ByteEscaper {
    public static String escape(ByteSequence input) {
        StringBuilder out = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            int b = input.byteAt(i) & 0xFF;
            int special = "\7\b\f\n\r\t\13\\'\"".indexOf(b);
            if (special >= 0) {
                out.append('\\').append("abfnrtv\\'\"".charAt(special));
            } else if (b >= 0x20 && b < 0x7F) {
                out.append((char) b);
            } else {
                out.append('\\').append((char) ('0' + (b >>> 6))).append((char) ('0' + (b >>> 3 & 7)))
                        .append((char) ('0' + (b & 7)));
            }
        }
        return out.toString();
    }
}
