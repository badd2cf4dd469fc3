/*
 * Turns looping on for a Ringtone in a single static call, so it repeats until stopped.
 */
package unnamed;

import android.media.Ringtone;

/** The API 28 ringtone call, kept apart so older devices never load it. */
public final class RingtoneHelper {
    public static void setLooping(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
