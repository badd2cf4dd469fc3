// Stand-in for Kotlin's collection helpers (firstOrNull, joinToString, joinTo).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    // defaults: the mask of arguments left at their defaults; a null prefix or postfix is empty.
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, defaults).toString();
    }

    public static StringBuilder joinTo(Iterable<?> items, StringBuilder out, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        out.append(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                // The defaults mask is ignored, so a null separator writes "null" here instead of
                // Kotlin's default ", ".
                out.append(separator);
            }
            out.append(transform == null ? String.valueOf(item) : String.valueOf(transform.invoke(item)));
        }
        return out.append(postfix == null ? "" : postfix);
    }
}
