package ui.callback;

import app.routes.TwoFaRequiredRef;

import functions.Function1;

/**
 * The password login's two-factor-setup step (LoginContent variant 2): given the reset token, it
 * opens the two-factor-required screen for a password login with the route's loginToGov and
 * linkedAccountLogin flags.
 */
public final class BooleanPairCallback implements Function1 {
    public final TwoFaRequiredRef route;
    public final boolean loginToGov;
    public final boolean linkedAccountLogin;
    public final int kind;

    public BooleanPairCallback(TwoFaRequiredRef route, boolean loginToGov, boolean linkedAccountLogin, int kind) {
        this.route = route;
        this.loginToGov = loginToGov;
        this.linkedAccountLogin = linkedAccountLogin;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resetToken) {
        return this.route.invoke(this.loginToGov, "password", (String) resetToken, this.linkedAccountLogin);
    }
}
