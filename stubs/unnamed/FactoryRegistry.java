// Stand-in for protobuf-lite's built-in message info factories, picked by kind.
package unnamed;

public final class FactoryRegistry implements MessageInfoFactory {
    public static final FactoryRegistry BUILT_IN = new FactoryRegistry(0);

    public final int kind;

    public FactoryRegistry(int kind) {
        this.kind = kind;
    }
}
