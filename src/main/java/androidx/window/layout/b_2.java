package androidx.window.layout;

import android.app.Person;

/** Outlined framework call of IncomingCallNotificationService: the caller of a call notification is important. */
public final class b_2 {
    private b_2() {}

    public static Person.Builder e(Person.Builder builder) {
        return builder.setImportant(true);
    }
}
