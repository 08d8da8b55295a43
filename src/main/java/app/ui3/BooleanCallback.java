package app.ui3;

import app.routes.EnterTwoFaCodeRef;

import functions.Function1;

/**
 * The password login's two-factor-code step (LoginContent variant 2): given whether SMS is enabled,
 * it opens the enter-code screen for a password login with the route's loginToGov flag.
 */
public final class BooleanCallback implements Function1 {
    public final EnterTwoFaCodeRef route;
    public final boolean loginToGov;

    public BooleanCallback(EnterTwoFaCodeRef route, boolean loginToGov) {
        this.route = route;
        this.loginToGov = loginToGov;
    }

    @Override
    public final Object invoke(Object smsEnabled) {
        return this.route.invoke(this.loginToGov, "password", (Boolean) smsEnabled);
    }
}
