// Stand-in for kotlin-stdlib's joinToString over a byte array (ArraysKt) under the bundled code's name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrayHelpers {
    // mask is the default-argument mask of the compiled call; the prefix, postfix and limit are unused.
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append((CharSequence) transform.invoke(bytes[i]));
        }
        return out.toString();
    }
}
