package flow;

import app.routes.SmsTwoFaSetupRef;
import au.a_2;
import kotlin.Unit;

/**
 * The two-factor-required screen's go-on action: opens the SMS two-factor setup with the
 * arguments the route brought (loginToGov, loginType, resetToken, linkedAccountLogin).
 */
public final class LoginFlowLambda implements a_2 {
    public final SmsTwoFaSetupRef route;
    public final boolean loginToGov;
    public final String loginType;
    public final String resetToken;
    public final boolean linkedAccountLogin;

    public LoginFlowLambda(SmsTwoFaSetupRef route, boolean loginToGov, String loginType, String resetToken, boolean linkedAccountLogin) {
        this.route = route;
        this.loginToGov = loginToGov;
        this.loginType = loginType;
        this.resetToken = resetToken;
        this.linkedAccountLogin = linkedAccountLogin;
    }

    @Override
    public final Object invoke() {
        route.invoke(loginToGov, loginType, resetToken, linkedAccountLogin);
        return Unit.INSTANCE;
    }
}
