package app.login;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

/**
 * The enter-email screen's links: kind 0 fires onNextClick (the log-in-to-government link), kind 1
 * fires onGovLoginClick (switch to non-government), and any other kind fires onBackClick (switch to
 * government). The link is only null-checked and its contents are ignored.
 */
public final class CallbackDispatcher implements LinkInteractionListener {
    public final int kind;
    public final EnterEmailScreenParams owner;

    public CallbackDispatcher(EnterEmailScreenParams params, int i) {
        this.kind = i;
        this.owner = params;
    }

    @Override
    public final void onClick(LinkAnnotation event) {
        switch (this.kind) {
            case 0:
                event.getClass();
                this.owner.onNextClick.invoke();
                return;
            case 1:
                event.getClass();
                this.owner.onGovLoginClick.invoke();
                return;
            default:
                event.getClass();
                this.owner.onBackClick.invoke();
                return;
        }
    }
}
