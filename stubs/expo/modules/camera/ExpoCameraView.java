// Stand-in for Expo camera's view (picture-saved callback).
package expo.modules.camera;

import android.os.Bundle;

public final class ExpoCameraView {
    public Bundle lastPicture;

    public void onPictureSaved(Bundle response) {
        lastPicture = response;
    }
}
