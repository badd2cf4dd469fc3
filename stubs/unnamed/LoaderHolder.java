// Stand-in for a media source's loader and its last load error.
package unnamed;

import java.io.IOException;

public final class LoaderHolder {
    public interface Loader {
        void check() throws IOException;
    }

    public Loader loader;
    public IOException loadError;
}
