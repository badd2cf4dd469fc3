// Stand-in for the image library's missing parent directory error.
package unnamed;

import java.io.IOException;

public final class MissingParentException extends IOException {
    public MissingParentException(String message) {
        super(message);
    }
}
