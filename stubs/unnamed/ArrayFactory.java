// Stand-in for protobuf-lite's composite message info factory.
package unnamed;

public final class ArrayFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
