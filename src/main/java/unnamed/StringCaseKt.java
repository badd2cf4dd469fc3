/*
 * Changes letter case for ASCII letters only, leaving every other character, accented letters
 * included, as it is.
 */
package unnamed;

public abstract class StringCaseKt {
    public static final String toAsciiLower(String text) {
        StringBuilder stringBuilder = new StringBuilder(text.length());
        int i = 0;

        for (int length = text.length(); i < length; ++i) {
            char c = text.charAt(i);
            // '[' follows 'Z', so only 'A' to 'Z' are lowered; "ÄBc" becomes "Äbc".
            if ('A' <= c && c < '[')
                c = (char) Character.toLowerCase(c);

            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    public static final boolean isAsciiUpperAt(int index, String text) {
        // Throws StringIndexOutOfBoundsException for an index outside the string.
        char c = text.charAt(index);
        return 'A' <= c && c < '[';
    }

    public static final String capitalizeFirst(String text) {
        if (text.length() == 0)
            return text;
        else {
            char ch = text.charAt(0);
            // '{' follows 'z'; "http" becomes "Http", while "Éclair" and an empty string come back
            // unchanged.
            boolean asciiLower = 'a' <= ch && ch < '{';
            return !asciiLower ? text
                    : new StringBuilder(text.length())
                            .append((char)Character.toUpperCase(ch))
                            .append(text, 1, text.length())
                            .toString();
        }
    }
}
