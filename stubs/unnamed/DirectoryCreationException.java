// Stand-in for the image library's directory creation error.
package unnamed;

import java.io.IOException;

public final class DirectoryCreationException extends IOException {
    public DirectoryCreationException(String message) {
        super(message);
    }
}
