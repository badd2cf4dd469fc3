// Stand-in for protobuf-lite's InvalidProtocolBufferException.
package unnamed;

import java.io.IOException;

public final class ep2 extends IOException {
    // The message as far as it was read.
    public o1 X;

    public ep2(String message) {
        super(message);
    }
}
