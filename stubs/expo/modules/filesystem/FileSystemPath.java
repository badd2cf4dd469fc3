// Stand-in for Expo file system's path.
package expo.modules.filesystem;

import android.net.Uri;

public abstract class FileSystemPath {
    public final Uri uri;

    protected FileSystemPath(Uri uri) {
        this.uri = uri;
    }
}
