// Stand-in for kotlin-stdlib's startsWith (StringsKt) under the bundled code's name.
package unnamed;

public final class StringHelpers {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
