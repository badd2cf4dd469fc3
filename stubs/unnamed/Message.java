// Stand-in for the extendable protobuf-lite message that MessageBuilder3 builds.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Message extends GeneratedMessageBase {
    public static final Message DEFAULT_INSTANCE = new Message();
    public static final MessageParser PARSER = Message::new;
    // Presence bit of fields 1 to 18; 0 for the repeated ones.
    private static final int[] BITS = {1, 2, 4, 8, 16, 0, 32, 64, 0, 0, 0, 0, 128, 0, 256, 0, 0, 0};

    public int bitField;
    public int width = 6;
    public int height = 6;
    public int depth;
    public BlobValue label = BlobValue.DEFAULT_INSTANCE;
    public int count;
    public List items = Collections.EMPTY_LIST;
    public BlobValue tag = BlobValue.DEFAULT_INSTANCE;
    public int sequence;
    public List names = Collections.EMPTY_LIST;
    public List values = Collections.EMPTY_LIST;
    public List flags = Collections.EMPTY_LIST;
    public List options = Collections.EMPTY_LIST;
    public Location range = Location.DEFAULT_INSTANCE;
    public List entries = Collections.EMPTY_LIST;
    public Container container = Container.DEFAULT_INSTANCE;
    public List keys = Collections.EMPTY_LIST;
    public List groups = Collections.EMPTY_LIST;
    public List extras = Collections.EMPTY_LIST;
    // Unknown fields, written back unchanged.
    public f20 Y = f20.X;

    public Message() {
    }

    public Message(MessageBuilder3 builder) {
        super(builder);
        Y = builder.X;
    }

    public Message(xl0 input, wp1 registry) throws ep2 {
        parse(input, registry);
    }

    @Override
    protected boolean read(xl0 input, wp1 registry, int t, zy unknown) throws ep2 {
        switch (t) {
            case 8: width = input.k(); break;
            case 16: height = input.k(); break;
            case 24: depth = input.k(); break;
            // A repeat of fields 4, 7, 13 or 15 replaces the earlier value here; generated
            // protobuf code merges repeats of a singular message field.
            case 34: label = (BlobValue) input.g(BlobValue.PARSER, registry); break;
            case 40: count = input.k(); break;
            // Only the unpacked form of fields 6 and 10 is read; a packed one falls to default,
            // whereas generated protobuf parsers accept both forms of a repeated scalar.
            case 48: items = add(items, input.k()); break;
            case 58: tag = (BlobValue) input.g(BlobValue.PARSER, registry); break;
            case 64: sequence = input.k(); break;
            case 74: names = add(names, input.readString()); break;
            case 80: values = add(values, input.k()); break;
            case 88: flags = add(flags, input.l() != 0); break;
            case 98: options = add(options, input.readString()); break;
            case 106: range = (Location) input.g(Location.PARSER, registry); break;
            case 114: entries = add(entries, input.g(BlobValue.PARSER, registry)); break;
            case 122: container = (Container) input.g(Container.PARSER, registry); break;
            case 130: keys = add(keys, input.readString()); break;
            case 138: groups = add(groups, input.g(Location.PARSER, registry)); break;
            case 146: extras = add(extras, input.readBytes()); break;
            default: return false;
        }
        bitField |= BITS[(t >>> 3) - 1];
        return true;
    }

    @Override
    protected void done(f20 unknownFields) {
        items = freeze(items);
        names = freeze(names);
        values = freeze(values);
        flags = freeze(flags);
        options = freeze(options);
        entries = freeze(entries);
        keys = freeze(keys);
        groups = freeze(groups);
        extras = freeze(extras);
        Y = unknownFields;
        makeExtensionsImmutable();
    }

    // count is required.
    @Override
    public boolean b() {
        return (bitField & 16) != 0 && extensionsAreInitialized();
    }

    @Override
    public void f(zy output) {
        Object[] fields = {width, height, depth, label, count, items, tag, sequence, names, values, flags,
                options, range, entries, container, keys, groups, extras};
        for (int i = 0; i < fields.length; i++) {
            if (BITS[i] == 0 || (bitField & BITS[i]) != 0) {
                put(output, i + 1, fields[i]);
            }
        }
        new ExtensionSerializer(this).writeUntil(Integer.MAX_VALUE, output);
        output.z(Y);
    }

    @Override
    public o1 c() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public q72 d() {
        return MessageBuilder3.create();
    }

    @Override
    public q72 e() {
        MessageBuilder3 builder = MessageBuilder3.create();
        builder.mergeFromMessage(this);
        return builder;
    }
}
