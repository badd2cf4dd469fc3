// Stand-in for Fresco's EncodedImage.
package unnamed;

import java.io.Closeable;

public final class ImageReference implements Closeable {
    // The image's bytes, an ImageData.
    public final Object value;
    private boolean closed;
    private boolean detached;

    public ImageReference(Object value) {
        this.value = value;
    }

    public static boolean isValid(ImageReference reference) {
        return reference != null && !reference.closed;
    }

    public static ImageReference cloneOrNull(ImageReference reference) {
        return isValid(reference) ? new ImageReference(ImageData.wrap(reference.value)) : null;
    }

    public boolean isClosed() {
        return closed;
    }

    // Once detached, the image is no longer the staging area's; it can be detached only once.
    public void detach() {
        if (detached) {
            throw new IllegalStateException("Already detached");
        }
        detached = true;
    }

    @Override
    public void close() {
        closed = true;
    }
}
