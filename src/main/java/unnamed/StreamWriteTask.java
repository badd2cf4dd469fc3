/*
 * Scheduled task bound to a SocketConnection, with the constructor choosing the mode. The
 * one-argument form (mode 0) writes frames. The named form (mode 1) shuts down the connection's
 * frame writer.
 */
package unnamed;

import java.io.IOException;

public final class StreamWriteTask extends ScheduledTask {
  public final int mode;
  public final SocketConnection sink;

  public StreamWriteTask(SocketConnection connection) {
    super(Outlines.concat(new StringBuilder(), connection.name, " writer"), true);
    this.mode = 0;
    this.sink = connection;
  }

  @Override
  public final long runOnce() {
    long result = -1;
    switch (this.mode) {
      case 0:
        try {
          // writeNextFrame may throw IOException without declaring it; this keeps the catch legal
          if (false) {
            throw (IOException) null;
          }
          // Returns 0 when writeNextFrame reports true and -1 otherwise. An IOException is passed
          // to sink.fail and also yields -1.
          if (this.sink.writeNextFrame()) {
            result = 0L;
          }
        } catch (IOException e) {
          this.sink.fail(e, null);
        }
        return result;
      default:
        FrameWriter frameWriter = this.sink.frameWriter;
        frameWriter.getClass();
        frameWriter.shutdown();
        return -1L;
    }
  }

  public StreamWriteTask(SocketConnection connection, String name) {
    super(name, true);
    this.mode = 1;
    this.sink = connection;
  }
}
