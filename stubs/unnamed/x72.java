// Stand-in for protobuf-lite's GeneratedMessageLite, with a parse loop and writers for messages.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class x72 implements o1 {
    // Size found by writing into a stream that has no sink.
    @Override
    public int a() {
        // The size is worked out again by writing on every call, while GeneratedMessageLite caches
        // the serialized size after the first time.
        zy counter = zy.m(null, 64);
        f(counter);
        return counter.size();
    }

    /**
     * Reads fields until the input ends: read takes the known tags, the rest go to the unknown
     * fields. The message read so far travels on a parse error, and done always runs.
     */
    protected final void parse(xl0 input, wp1 registry) throws ep2 {
        zy unknown = zy.m(null, 16);
        try {
            for (int tag; (tag = input.n()) != 0; ) {
                if (!read(input, registry, tag, unknown) && !parseUnknownField(input, unknown, registry, tag)) {
                    break;
                }
            }
        } catch (ep2 e) {
            e.X = this;
            throw e;
        } finally {
            done(unknown.written());
        }
    }

    protected boolean read(xl0 input, wp1 registry, int tag, zy unknown) throws ep2 {
        return false;
    }

    protected void done(f20 unknownFields) {
    }

    protected boolean parseUnknownField(xl0 input, zy unknown, wp1 registry, int tag) throws ep2 {
        return input.skipField(tag, unknown);
    }

    // Appends a parsed element, trading the shared empty list for an own one first.
    protected static List add(List list, Object value) {
        if (list == Collections.EMPTY_LIST) {
            list = new ArrayList();
        }
        list.add(value);
        return list;
    }

    protected static List freeze(List list) {
        return list == Collections.EMPTY_LIST ? list : Collections.unmodifiableList(list);
    }

    // Writes a value by its Java type; a list writes each element under the same field.
    protected static void put(zy output, int field, Object value) {
        if (value instanceof List) {
            for (Object element : (List) value) {
                put(output, field, element);
            }
        } else if (value instanceof Integer) {
            output.u(field, (Integer) value);
        } else if (value instanceof Boolean) {
            output.u(field, (Boolean) value ? 1 : 0);
        } else if (value instanceof String) {
            output.writeBytes(field, f20.of((String) value));
        } else if (value instanceof f20) {
            output.writeBytes(field, (f20) value);
        } else {
            output.w(field, (o1) value);
        }
    }
}
