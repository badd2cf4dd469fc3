// Stand-in for the file output options' inner spec of the camera library: c is the target file.
package unnamed;

import java.io.File;

public final class OutputFileSpec {
    public final File c;

    public OutputFileSpec(File c) {
        this.c = c;
    }
}
