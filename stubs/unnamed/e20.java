// Stand-in for protobuf-lite's ByteString.Output.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class e20 extends ByteArrayOutputStream {
    // The bytes written so far.
    public f20 h() {
        return new f20(toByteArray());
    }
}
