// Stand-in for the encoder library's outlined field-descriptor helpers.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// A field's properties map each annotation type to its value.
public final class ProtoSchemas {
    // Every finished descriptor, in order.
    public static final List<Map<Class<?>, Annotation>> DESCRIPTORS = new ArrayList<>();

    public static Map<Class<?>, Annotation> annotate(Class<?> type, Annotation property) {
        Map<Class<?>, Annotation> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    public static Map<Class<?>, Annotation> describe(Class<?> type, Annotation property) {
        return annotate(type, property);
    }

    public static Map<Class<?>, Annotation> build(Class<?> type, Annotation property) {
        return annotate(type, property);
    }

    // Finishes a descriptor: a read-only copy of its properties.
    public static Map<Class<?>, Annotation> build(Map<Class<?>, Annotation> properties) {
        // Unlike the encoder library's FieldDescriptor, this descriptor carries no field name, and
        // each finished one is also appended to DESCRIPTORS.
        Map<Class<?>, Annotation> descriptor = Collections.unmodifiableMap(new HashMap<>(properties));
        DESCRIPTORS.add(descriptor);
        return descriptor;
    }

    public static void register(Map<Class<?>, Annotation> properties) {
        build(properties);
    }

    // Finishes the previous field and starts the next one's property of the same annotation type.
    public static Annotation withTag(Map<Class<?>, Annotation> previous, int tag) {
        build(previous);
        Class<?> type = previous.keySet().iterator().next();
        if (type == ProtoField.class) {
            return new TagProperty(tag);
        } else if (type == ProtoMessageInfo.class) {
            return new ProtoFieldFactory(tag);
        } else if (type == FieldTag.class) {
            return new FieldTagImpl(tag);
        }
        return new TagAnnotationImpl(tag);
    }

    public static Annotation field(Map<Class<?>, Annotation> previous, int tag) {
        return withTag(previous, tag);
    }
}
