// Stand-in for R8's outlined helpers: string building, and the encoder library's descriptor helpers.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class Outlines {
    private Outlines() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static Map<Class<?>, Annotation> describeWithFieldTag(Class<?> type, Annotation property) {
        return ProtoSchemas.annotate(type, property);
    }

    public static Annotation nextFieldTag(Map<Class<?>, Annotation> previous, int tag) {
        return ProtoSchemas.withTag(previous, tag);
    }

    public static Map<Class<?>, Annotation> describeWithTag(Class<?> type, Annotation property) {
        return ProtoSchemas.annotate(type, property);
    }

    public static Annotation nextTag(Map<Class<?>, Annotation> previous, int tag) {
        return ProtoSchemas.withTag(previous, tag);
    }

    // Finishes the last field of a chain whose result the caller does not keep.
    public static void discard(Map<Class<?>, Annotation> last) {
        ProtoSchemas.build(last);
    }
}
