// Stand-in for Fresco's CloseableReference to pooled image bytes.
package unnamed;

import java.io.Closeable;

public final class ImageData implements Closeable {
    private final Object target;
    private boolean closed;

    public ImageData(Object target) {
        this.target = target;
    }

    // A new reference to the same bytes, or null when there is no open reference to copy.
    public static ImageData wrap(Object reference) {
        if (reference instanceof ImageData && !((ImageData) reference).closed) {
            return new ImageData(((ImageData) reference).target);
        }
        return null;
    }

    public static void closeQuietly(ImageData data) {
        if (data != null) {
            data.close();
        }
    }

    public synchronized Object identity() {
        if (closed) {
            throw new IllegalStateException("Reference is closed");
        }
        return target;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
