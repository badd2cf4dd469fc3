/*
 * Camera zoom and focus contract: zoom-ratio bounds, a crop rectangle, and zoom or metering
 * operations started from an action spec.
 */
package unnamed;

import android.graphics.Rect;

public interface CameraZoomInfo {

    CameraOperation startZoomAction(float ratio, CameraActionSpec action);

    float getMinZoomRatio();

    float getMaxZoomRatio();

    Rect getCropRect();

    CameraOperation startFocusAndMetering(CameraActionSpec action);
}
