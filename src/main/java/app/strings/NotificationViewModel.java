/*
 * Forwards UI events to an MVI view model supplied by the subclass. dispatch null-checks the event
 * and the supplied model, then sends the event, calling createBuilder anew on every dispatch.
 */
package app.strings;

import androidx.lifecycle.ViewModel;

import mvi.MviViewModel;

public abstract class NotificationViewModel extends ViewModel {
    public abstract MviViewModel createBuilder();

    public final void dispatch(UiEvent notificationEvent) {
        notificationEvent.getClass();
        MviViewModel builderEvent = createBuilder();
        builderEvent.getClass();
        builderEvent.send(notificationEvent);
    }

}
