package signin;

import app.routes.TwoFaSetupCompleteRef;
import au.a_2;
import kotlin.Unit;

/**
 * The phone verification screen's done action: opens the two-factor setup complete screen with
 * the arguments the route brought (loginToGov, loginType, linkedAccountLogin).
 */
public final class SignInLambda implements a_2 {
    public final TwoFaSetupCompleteRef route;
    public final boolean loginToGov;
    public final String loginType;
    public final boolean linkedAccountLogin;

    public SignInLambda(TwoFaSetupCompleteRef route, boolean loginToGov, String loginType, boolean linkedAccountLogin) {
        this.route = route;
        this.loginToGov = loginToGov;
        this.loginType = loginType;
        this.linkedAccountLogin = linkedAccountLogin;
    }

    @Override
    public final Object invoke() {
        route.invoke(loginToGov, loginType, linkedAccountLogin);
        return Unit.INSTANCE;
    }
}
