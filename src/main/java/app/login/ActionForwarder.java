/*
 * Turns one of the four callbacks held by an EnterEmailScreenParams into a no-argument Action. The
 * variant fixed at construction selects which callback invoke runs, and every path returns
 * Unit.INSTANCE.
 */
package app.login;

import functions.Action;
import kotlin.Unit;

public final class ActionForwarder implements Action {
    public final int variant;
    public final EnterEmailScreenParams owner;

    public ActionForwarder(EnterEmailScreenParams enterEmailScreenParams, int i) {
        this.variant = i;
        this.owner = enterEmailScreenParams;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.onDebugButtonClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.owner.onLogoutClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.owner.onDismissLogout.invoke();
                return Unit.INSTANCE;
            // Every variant outside 0 to 2 lands on onGovAcknowledgeClick, not just 3.
            default:
                this.owner.onGovAcknowledgeClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
