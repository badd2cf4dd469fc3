// Stand-in for the image library's rename error.
package unnamed;

import java.io.IOException;

public final class FileRenameException extends IOException {
    public FileRenameException(String message) {
        super(message);
    }
}
