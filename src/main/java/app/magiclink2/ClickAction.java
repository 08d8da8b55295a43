/*
 * Dispatches one of a MagicLinkCallbacks owner's four click callbacks through the a_2 invoke
 * method, chosen by a fixed index, and returns Unit.INSTANCE.
 */
package app.magiclink2;

import au.a_2;

import kotlin.Unit;

public final class ClickAction implements a_2 {
    public final int actionIndex;
    public final MagicLinkCallbacks owner;

    public ClickAction(MagicLinkCallbacks owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (actionIndex) {
            case 0:
                owner.onSendLinkClick.invoke();
                break;
            case 1:
                owner.onUseSsoClick.invoke();
                break;
            case 2:
                owner.onUseOidcClick.invoke();
                break;
            // Any index other than 0, 1 or 2, negative ones included, runs onUsePasswordClick.
            default:
                owner.onUsePasswordClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
