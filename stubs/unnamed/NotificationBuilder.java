// Stand-in for androidx.core's NotificationCompat.Builder, whose fields the bundled code sets directly.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int priority;
    public boolean usesChronometer;
    private final Context context;
    private final String channelId;
    private CallNotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence wrapText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public NotificationBuilder setStyle(CallNotificationStyle style) {
        this.style = style;
        return this;
    }

    /**
     * Only the icon, title, text, category, intents, priority, chronometer, ongoing and
     * high-priority flags, style and other flags reach the result; NotificationCompat.Builder also
     * carries actions, extras, timestamps and many other fields.
     */
    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setCategory(category)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setUsesChronometer(usesChronometer)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (style != null) {
            builder.setStyle(style.toPlatform());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
