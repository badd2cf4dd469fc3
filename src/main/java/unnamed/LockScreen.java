/*
 * Lets an activity show over the lock screen and turn the screen on.
 */
package unnamed;

import android.app.Activity;

/** The API 27 lock-screen calls, kept apart so older devices never load them. */
public final class LockScreen {
    /**
     * Both methods only set their flag to true; nothing here clears it.
     */
    public static void setShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void setTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
