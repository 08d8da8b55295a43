/*
 * Wraps a navigator call as a no-argument action. Invoking it passes the stored government flag,
 * the stored login type and a fixed true to the navigator, then returns Unit.
 */
package login.flow;

import app.routes.VariantNavigator;

import functions.Action;

import kotlin.Unit;

public final class LoginAction implements Action {
    public final VariantNavigator handler;
    public final String loginType;
    public final boolean toGov;

    public LoginAction(VariantNavigator handler, boolean toGov, String loginType) {
        this.handler = handler;
        this.toGov = toGov;
        this.loginType = loginType;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(Boolean.valueOf(this.toGov), this.loginType, true);
        return Unit.INSTANCE;
    }
}
