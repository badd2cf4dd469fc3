// Stand-in for the HTTP library's web socket connection.
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public final class SocketConnection {
    public final String name;
    public final FrameWriter frameWriter;
    public final ArrayDeque<byte[]> frames = new ArrayDeque<>();
    public IOException failure;

    public SocketConnection(String name, FrameWriter frameWriter) {
        this.name = name;
        this.frameWriter = frameWriter;
    }

    // Writes the next queued frame; false when none is queued. Like the library's, it throws
    // IOException undeclared.
    public boolean writeNextFrame() {
        byte[] frame = frames.poll();
        if (frame == null) {
            return false;
        }
        try {
            frameWriter.write(frame);
        } catch (IOException e) {
            throw SocketConnection.<RuntimeException>rethrow(e);
        }
        return true;
    }

    public void fail(IOException error, Object response) {
        failure = error;
        frameWriter.shutdown();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
