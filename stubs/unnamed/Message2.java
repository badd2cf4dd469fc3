// Stand-in for the protobuf-lite message that MessageBuilder2 builds.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Message2 extends x72 {
    public static final Message2 DEFAULT_INSTANCE = new Message2();
    public static final MessageParser PARSER = Message2::new;

    public int bitField;
    public int limit;
    public int offset;
    public Mode mode = Mode.TRUE;
    public BlobValue value = BlobValue.DEFAULT_INSTANCE;
    public int priority;
    public List items = Collections.EMPTY_LIST;
    public List extensions = Collections.EMPTY_LIST;
    // Unknown fields, written back unchanged.
    public f20 X = f20.X;

    public Message2() {
    }

    public Message2(MessageBuilder2 builder) {
        X = builder.X;
    }

    public Message2(xl0 input, wp1 registry) throws ep2 {
        parse(input, registry);
    }

    @Override
    protected boolean read(xl0 input, wp1 registry, int tag, zy unknown) throws ep2 {
        switch (tag) {
            case 8:
                bitField |= 1;
                limit = input.k();
                return true;
            case 16:
                bitField |= 2;
                offset = input.k();
                return true;
            case 24:
                int number = input.k();
                Mode known = Mode.forNumber(number);
                // An unknown number is kept as an unknown field.
                if (known == null) {
                    unknown.u(3, number);
                } else {
                    bitField |= 4;
                    mode = known;
                }
                return true;
            case 34:
                bitField |= 8;
                // A second field 4 replaces the first here; generated protobuf code merges repeats
                // of a singular message field.
                value = (BlobValue) input.g(BlobValue.PARSER, registry);
                return true;
            case 40:
                bitField |= 16;
                priority = input.k();
                return true;
            case 48:
                // Only unpacked field 6 is read; a packed one falls to default, though generated
                // parsers accept both forms.
                items = add(items, input.k());
                return true;
            case 58:
                extensions = add(extensions, input.readString());
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void done(f20 unknownFields) {
        items = freeze(items);
        extensions = freeze(extensions);
        X = unknownFields;
    }

    // limit is required.
    @Override
    public boolean b() {
        return (bitField & 1) != 0;
    }

    @Override
    public void f(zy output) {
        Object[] values = {limit, offset, mode.number, value, priority};
        for (int i = 0; i < values.length; i++) {
            if ((bitField & 1 << i) != 0) {
                put(output, i + 1, values[i]);
            }
        }
        put(output, 6, items);
        put(output, 7, extensions);
        output.z(X);
    }
}
