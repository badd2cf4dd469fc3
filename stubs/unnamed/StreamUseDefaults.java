// Stand-in for CameraX's stream use case constants.
package unnamed;

import android.hardware.camera2.CameraMetadata;

public final class StreamUseDefaults {
    public static final StreamUse DEFAULT = new StreamUse(CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT);
}
