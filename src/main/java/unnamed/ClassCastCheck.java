/*
 * Encoder that never completes normally: a null value ends in a NullPointerException and any other
 * value in a ClassCastException, while loading the class builds a nested field schema once.
 */
package unnamed;

public final class ClassCastCheck implements ValueEncoder {
    public static final ClassCastCheck INSTANCE = new ClassCastCheck();

    @Override
    public final void encode(Object t, Object u) {
        if (t == null) {
            // The cast runs before the null throw, so a context of another type fails with
            // ClassCastException first; throw null itself raises NullPointerException.
            EncoderContext context = (EncoderContext) u;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Wraps four field annotations with tags 1 to 4, 1 innermost and 4 outermost.
        ProtoSchemas.build(
                ProtoSchemas.annotate(ProtoField.class,
                        ProtoSchemas.withTag(
                                ProtoSchemas.annotate(ProtoField.class,
                                        ProtoSchemas.withTag(
                                                ProtoSchemas.annotate(ProtoField.class,
                                                        ProtoSchemas.withTag(
                                                                ProtoSchemas.annotate(ProtoField.class, new TagProperty(1)), 2)), 3)), 4)));
    }
}
