// Stand-in for an R8-merged unchecked exception: protobuf-lite's UninitializedMessageException, and a
// wrapper of an interrupt.
package unnamed;

public class qu extends RuntimeException {
    public qu() {
        super("Message missing required fields");
    }

    public qu(Throwable cause) {
        super(cause);
    }
}
