// Stand-in for the media library's bundleable rating base class.
package unnamed;

import android.os.Bundle;

public abstract class BundleableBase {
    // Key of the int that tells the kinds apart within one bundle.
    public static final String FIELD_TYPE = Integer.toString(0, 36);

    public abstract boolean isSpecified();

    public abstract Bundle toBundle();
}
