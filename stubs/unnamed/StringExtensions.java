// Stand-in for kotlin-stdlib's trim (StringsKt) under the bundled code's name.
package unnamed;

public final class StringExtensions {
    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }
}
