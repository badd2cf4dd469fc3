/*
 * Loudness callback that returns each codec update bundle unchanged, after requiring the session's
 * loudness helper to be a non-null CheckHelper.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

/**
 * LoudnessCodecController.OnLoudnessCodecUpdateListener implementation for Loudness Codec updates.
 */
public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

    public final CodecSession session;

    public LoudnessUpdateListener(CodecSession session) {
        this.session = session;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        CheckHelper helper = (CheckHelper) session.loudnessHelper;
        // getClass() acts as a null check: a null helper throws NullPointerException here.
        helper.getClass();
        return bundle;
    }
};
