package app.login;

import events.Event;
import events.EventListener;

/**
 * Kind 0 fires onEmailChange, kind 1 fires onDebugToggle, and any other kind fires onNextClick.
 * The event is only null-checked and its contents are ignored.
 */
public final class CallbackDispatcher implements EventListener {
    public final int kind;
    public final EnterEmailScreenParams owner;

    public CallbackDispatcher(EnterEmailScreenParams params, int i) {
        this.kind = i;
        this.owner = params;
    }

    @Override
    public final void onEvent(Event event) {
        switch (this.kind) {
            case 0:
                event.getClass();
                this.owner.onEmailChange.invoke();
                return;
            case 1:
                event.getClass();
                this.owner.onDebugToggle.invoke();
                return;
            default:
                event.getClass();
                this.owner.onNextClick.invoke();
                return;
        }
    }
}
