/*
 * Shared Consumer instance whose static initializer builds a chain of FieldTag descriptors
 * numbered 1 to 7 and then discards it. encode completes only by throwing.
 */
package unnamed;

public final class AltSchemaRegistry implements Consumer {
    public static final AltSchemaRegistry INSTANCE = new AltSchemaRegistry();

    // Chains the tagged properties 1 through 7.
    static {
        Outlines.discard(Outlines.describeWithFieldTag(FieldTag.class,
                Outlines.nextFieldTag(Outlines.describeWithFieldTag(FieldTag.class,
                Outlines.nextFieldTag(Outlines.describeWithFieldTag(FieldTag.class,
                Outlines.nextFieldTag(Outlines.describeWithFieldTag(FieldTag.class,
                Outlines.nextFieldTag(Outlines.describeWithFieldTag(FieldTag.class,
                Outlines.nextFieldTag(Outlines.describeWithFieldTag(FieldTag.class,
                Outlines.nextFieldTag(Outlines.describeWithFieldTag(FieldTag.class, new FieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        // A null value reaches throw null, which raises NullPointerException. Any other value gets
        // ClassCastException.
        if (o == null) {
            final ErrorHolder holder = (ErrorHolder) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
