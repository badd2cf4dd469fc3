// Stand-in for a generated protobuf-lite message: a repeated int32 list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Container extends x72 {
    public static final Container DEFAULT_INSTANCE = new Container();
    public static final MessageParser PARSER = Container::new;

    public List items = Collections.EMPTY_LIST;

    public Container() {
    }

    // Unknown fields are not kept.
    public Container(xl0 input, wp1 registry) throws ep2 {
        parse(input, registry);
    }

    @Override
    protected boolean read(xl0 input, wp1 registry, int tag, zy unknown) throws ep2 {
        // Only the unpacked form under tag 8 is read in this stub, while generated protobuf
        // parsers also accept a packed repeated field 1 under tag 10.
        if (tag != 8) {
            return false;
        }
        items = add(items, input.k());
        return true;
    }

    @Override
    protected void done(f20 unknownFields) {
        items = freeze(items);
    }

    // No field is required.
    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void f(zy output) {
        put(output, 1, items);
    }
}
