// Stand-in for Expo file system's directory.
package expo.modules.filesystem;

import android.net.Uri;

public final class FileSystemDirectory extends FileSystemPath {
    // defaults: the mask of constructor arguments left at their defaults; the uri has none.
    public FileSystemDirectory(Uri uri, int defaults) {
        super(uri);
    }
}
