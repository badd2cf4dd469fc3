// Stand-in for Expo file system's file.
package expo.modules.filesystem;

import android.net.Uri;

public final class FileSystemFile extends FileSystemPath {
    // defaults: the mask of constructor arguments left at their defaults; the uri has none.
    public FileSystemFile(Uri uri, int defaults) {
        super(uri);
    }
}
