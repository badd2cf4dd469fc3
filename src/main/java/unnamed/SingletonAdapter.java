package unnamed;

public final class SingletonAdapter implements hu3 {

    public static final SingletonAdapter INSTANCE = new SingletonAdapter();

    static {

        // Runs once at class initialization, after INSTANCE exists, because static initializers
        // run in source order.
        ProtoSchemas.register(ProtoSchemas.build(ProtoMessageInfo.class, ProtoSchemas.field(
                ProtoSchemas.build(ProtoMessageInfo.class, new ProtoFieldFactory(1)), 2)));
    }

    // Only a null value reaches the context cast; any other value is rejected with a ClassCastException
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            ErrorHolder holder = (ErrorHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
