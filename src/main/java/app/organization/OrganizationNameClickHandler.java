/*
 * Action that forwards a click to one of the organization name callbacks, then returns Unit.
 * Variant 0 calls onEmailListClick and any other variant calls onDialogDismissClick. The handler
 * is read from the callbacks on each invoke.
 */
package app.organization;

import kotlin.Unit;

public final class OrganizationNameClickHandler implements functions.Action {
    public final int variant;
    public final EnterOrganizationNameCallbacks callbacks;

    public OrganizationNameClickHandler(EnterOrganizationNameCallbacks enterOrganizationNameCallbacks, int i) {
        this.variant = i;
        this.callbacks = enterOrganizationNameCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callbacks.onEmailListClick.invoke();
                break;
            default:
                this.callbacks.onDialogDismissClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
