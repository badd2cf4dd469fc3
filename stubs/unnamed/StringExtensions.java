// Stand-in for kotlin-stdlib's trim (StringsKt) under the bundled code's name; it hands on to it.
package unnamed;

public final class StringExtensions {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
