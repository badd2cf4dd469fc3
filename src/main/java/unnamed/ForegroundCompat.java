/*
 * Puts a service in the foreground with the call notification.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

/** startForeground with a service type, by API level; the id is the one the call notification uses. */
public final class ForegroundCompat {
    /**
     * Both methods use this id, so a later call replaces the same notification instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 4711;

    /**
     * The type goes unchanged to Service.startForeground, which accepts a type argument from API
     * 29.
     */
    public static void startForegroundApi34(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }
}
