// Stand-in for the image library's file-in-the-way error.
package unnamed;

import java.io.IOException;

public final class FileExistsException extends IOException {
    public FileExistsException(String message) {
        super(message);
    }
}
