/*
 * Exposes a singleton acceptor whose a() never returns normally: null raises a
 * NullPointerException through throw null, and anything else a ClassCastException. Loading the
 * class registers a ProtoMessageInfo schema with ProtoSchemas.
 */
package unnamed;

public final class StrictAcceptor
        implements hu3 {
    public static final StrictAcceptor INSTANCE = new StrictAcceptor();

    @Override
    public final void a(Object value, Object target) {
        if(value == null) {
            ErrorHolder context = (ErrorHolder)target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ProtoSchemas.register(ProtoSchemas.describe(ProtoMessageInfo.class, ProtoSchemas.withTag(ProtoSchemas.describe(ProtoMessageInfo.class, new ProtoFieldFactory(1)), 2)));
    }
}
