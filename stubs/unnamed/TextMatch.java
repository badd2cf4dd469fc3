// Stand-in for kotlin-stdlib's contains (StringsKt) under the bundled code's name.
package unnamed;

public final class TextMatch {
    public static boolean matches(String text, String other, boolean ignoreCase) {
        for (int i = 0; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }
}
