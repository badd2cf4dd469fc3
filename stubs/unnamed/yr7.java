// Stand-in for an R8-renamed record converter: l turns a record into a map of its fields.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import expo.modules.kotlin.records.Record;

public final class yr7 {
    private yr7() {
    }

    public static LinkedHashMap<String, Object> l(Record record, wx3 descriptor) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Copies unannotated fields too, whereas Expo converts only properties marked with its
        // Field annotation.
        for (Field field : descriptor.a.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            try {
                map.put(field.getName(), field.get(record));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }
}
