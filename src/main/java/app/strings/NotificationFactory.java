/*
 * Builds a Notification from a text, an optional title and two intents, with several options read
 * from a bitmask. Each flag bit either replaces a parameter with a default or turns a notification
 * behaviour on or off. The results are then set on a NotificationBuilder.
 */
package app.strings;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import app.dispatch3.NotificationBuilder;

import com.meltelin.MeltelinPass.R;

public final class NotificationFactory {
    public static Notification buildNotification(Context context, String channelId, String text, String title, PendingIntent contentIntent, PendingIntent deleteIntent, int flags) {
        // Bit 8 discards the passed title, so the default title resource is used, and bit 64 drops
        // the delete intent. Example: flags 264 (8|256) gives the default title, an ongoing
        // notification, auto-cancel on and priority -2.
        String resolvedTitle = (flags & 8) != 0 ? null : title;
        PendingIntent resolvedDeleteIntent = (flags & 64) != 0 ? null : deleteIntent;
        // The sense is inverted: the notification is ongoing unless bit 128 is set. Bit 512 raises
        // priority from -2 to 2, the lowest and highest values of Notification's priority scale.
        boolean ongoing = (flags & 128) == 0;
        boolean autoCancel = (flags & 256) != 0;
        int priority = (flags & 512) != 0 ? 2 : -2;
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        if (resolvedTitle == null) {
            String string = context.getString(R.string.default_notification_title);
            string.getClass();
            resolvedTitle = string;
        }
        builder.contentTitle = NotificationBuilder.limitLength(resolvedTitle);
        builder.contentText = NotificationBuilder.limitLength(text);
        builder.contentIntent = contentIntent;
        builder.notification.deleteIntent = resolvedDeleteIntent;
        // Visibility 1 matches Notification.VISIBILITY_PUBLIC, and flag values 8, 2 and 16 match
        // FLAG_ONLY_ALERT_ONCE, FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL.
        builder.visibility = 1;
        builder.notification.icon = R.drawable.ic_notification_logo;
        builder.setFlag(8, true);
        builder.setFlag(2, ongoing);
        builder.priority = priority;
        builder.setFlag(16, autoCancel);
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }
}
