// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage.
package unnamed;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class GeneratedMessageBase extends x72 {
    // Extension fields by number, as their encoded bytes.
    public SortedMap<Integer, f20> extensions;

    protected GeneratedMessageBase() {
        extensions = new TreeMap<>();
    }

    protected GeneratedMessageBase(t72 builder) {
        extensions = Collections.unmodifiableSortedMap(new TreeMap<>(builder.extensions));
    }

    public abstract o1 c();

    public abstract q72 d();

    public abstract q72 e();

    // Fields the registry names as extensions are kept apart from the unknown fields.
    @Override
    protected boolean parseUnknownField(xl0 input, zy unknown, wp1 registry, int tag) throws ep2 {
        if (registry == null || !registry.numbers.contains(tag >>> 3)) {
            return input.skipField(tag, unknown);
        }
        zy field = zy.m(null, 16);
        boolean more = input.skipField(tag, field);
        extensions.merge(tag >>> 3, field.written(), f20::k);
        return more;
    }

    protected void makeExtensionsImmutable() {
        extensions = Collections.unmodifiableSortedMap(extensions);
    }

    // Extensions are kept as bytes, so no required field of theirs is known to check.
    protected boolean extensionsAreInitialized() {
        return true;
    }

    protected int extensionsSerializedSize() {
        int size = 0;
        for (f20 bytes : extensions.values()) {
            size += bytes.size();
        }
        return size;
    }
}
