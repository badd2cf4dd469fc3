// Stand-in for a media library's MIME type names and the device's decoder lists.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CodecMimeTypes {
    public static final String VIDEO_PRIMARY = MediaFormat.MIMETYPE_VIDEO_HEVC;
    public static final String VIDEO_SECOND = MediaFormat.MIMETYPE_VIDEO_MPEG2;
    public static final String VIDEO_THIRD = MediaFormat.MIMETYPE_VIDEO_AV1;
    public static final String VIDEO_FOURTH = MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION;
    public static final String VIDEO_VP = MediaFormat.MIMETYPE_VIDEO_VP9;
    public static final String AUDIO_EXTRA = MediaFormat.MIMETYPE_AUDIO_OPUS;

    public static final Lazy<List<String>> primaryCodecNames = LazyKt.lazy(() -> decoders(false));
    public static final Lazy<List<String>> vpCodecNames = LazyKt.lazy(() -> decoders(true));

    // A config with no groups: no decoder is singled out.
    public static CodecConfig defaultConfig() {
        return new CodecConfig(new LinkedHashMap<>());
    }

    // Names of the device's video decoders, either those for a VP type or the others.
    private static List<String> decoders(boolean vp) {
        List<String> names = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            for (String type : info.isEncoder() ? new String[0] : info.getSupportedTypes()) {
                if (type.startsWith("video/") && type.startsWith("video/x-vnd.on2.") == vp) {
                    names.add(info.getName());
                    break;
                }
            }
        }
        return names;
    }
}
