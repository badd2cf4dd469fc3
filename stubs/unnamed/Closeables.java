// Stand-in for kotlin-stdlib's closeFinally (CloseableKt) under the bundled code's name.
package unnamed;

import java.io.Closeable;

public final class Closeables {
    // Closes after a failure; a failure of close itself is kept as suppressed.
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
