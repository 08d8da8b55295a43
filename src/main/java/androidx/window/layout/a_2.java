package androidx.window.layout;

import android.app.Notification;

/** Outlined framework call of IncomingCallNotificationService: the ringing notification shows at once. */
public final class a_2 {
    private a_2() {}

    public static void o(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
    }
}
