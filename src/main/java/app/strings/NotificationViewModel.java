package app.strings;

import androidx.lifecycle.b1_2;

import events.EventChannel;

public abstract class NotificationViewModel extends b1_2 {
    public abstract EventChannel createBuilder();

    /**
     * Null-checks the event, then sends it on the channel that createBuilder returns on this call.
     */
    public final void dispatch(ResponseStatus notificationEvent) {
        notificationEvent.getClass();
        EventChannel builderEvent = createBuilder();
        builderEvent.getClass();
        builderEvent.send(notificationEvent);
    }
}
