/*
 * Function0 that calls the screen callbacks' onRetry handler and returns Unit. Variant 0 and every
 * other variant both call onRetry.
 */
package app.accesspoints;

import kotlin.Unit;

public final class ScreenCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final AccessPointsScreenCallbacks callbacks;

    /**
     * The argument order is callbacks then variant, the reverse of the field declarations.
     */
    public ScreenCallbackAction(AccessPointsScreenCallbacks accessPointsScreenCallbacks, int i) {
        this.variant = i;
        this.callbacks = accessPointsScreenCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callbacks.onRetry.invoke();
                break;
            default:
                this.callbacks.onRetry.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
