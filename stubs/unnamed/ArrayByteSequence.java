// Stand-in for protobuf-lite's array-backed ByteString.
package unnamed;

public final class ArrayByteSequence extends ByteSequence {
    public ArrayByteSequence(byte[] bytes) {
        super(bytes);
    }
}
