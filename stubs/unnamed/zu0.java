// Stand-in for an R8-renamed codec crypto info holder.
package unnamed;

import android.media.MediaCodec;

public final class zu0 {
    public final MediaCodec.CryptoInfo i;

    public zu0(MediaCodec.CryptoInfo i) {
        this.i = i;
    }
}
