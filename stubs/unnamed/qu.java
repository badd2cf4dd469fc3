// Stand-in for protobuf-lite's UninitializedMessageException.
package unnamed;

public final class qu extends RuntimeException {
    public qu() {
        super("Message missing required fields");
    }
}
