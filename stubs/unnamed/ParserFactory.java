// Stand-in for protobuf-lite's message parsers, merged into one class whose kind picks the message.
package unnamed;

public final class ParserFactory implements MessageParser {
    public final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public o1 parse(xl0 input, wp1 registry) throws ep2 {
        if (kind == 25) {
            return new StreamDescriptor(input, registry);
        }
        throw new IllegalStateException("No parser of kind " + kind);
    }
}
