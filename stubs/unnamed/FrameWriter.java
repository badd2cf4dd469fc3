// Stand-in for the HTTP library's web socket frame writer.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class FrameWriter {
    private final OutputStream out;
    public boolean closed;

    public FrameWriter(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] frame) throws IOException {
        out.write(frame);
        out.flush();
    }

    public void shutdown() {
        closed = true;
        try {
            out.close();
        } catch (IOException ignored) {
            // Already failing; nothing more to do.
        }
    }
}
