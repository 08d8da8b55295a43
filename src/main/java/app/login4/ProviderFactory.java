package app.login4;

import functions.Action;

import kotlin.Unit;

/**
 * Kind 15: the gov-email step of the enter-email screen on the gov routes (LoginContent variants 0
 * and 1). Those screens are already on the gov path, so the step does nothing.
 */
public final class ProviderFactory implements Action {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
