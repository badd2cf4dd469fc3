// Stand-in for the camera's picture-saved callback.
package unnamed;

import android.os.Bundle;

public interface BundleConsumer {
    void onPictureSaved(Bundle response);
}
