package twofasetup;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

import app.routes.EnterTwoFaCodeRef;
import app.routes.NavigateUpRef;
import app.screens.TwoFaSetupScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.widget.compat.Composer;

/**
 * Route content of two_fa_setup_complete_route/{loginToGov}/{loginType}?linkedAccountLogin=: the
 * setup-complete screen. Continue goes back to the password login after a password login, else on
 * to the code entry (SMS is now set up).
 */
public final class TwoFaSetupCompleteContent implements Function4 {
    public final Function2 backToPasswordLogin;
    public final NavigateUpRef navigateUp;
    public final EnterTwoFaCodeRef toEnterTwoFaCode;

    public TwoFaSetupCompleteContent(Function2 backToPasswordLogin, NavigateUpRef navigateUp, EnterTwoFaCodeRef toEnterTwoFaCode) {
        this.backToPasswordLogin = backToPasswordLogin;
        this.navigateUp = navigateUp;
        this.toEnterTwoFaCode = toEnterTwoFaCode;
    }

    /** Called as the route's content: (AnimatedContentScope, NavBackStackEntry, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Integer) changed).getClass();
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        // No bundle or no key gives false; no login type gives "password".
        boolean loginToGov = arguments != null && arguments.getBoolean("loginToGov");
        String loginType = arguments != null ? arguments.getString("loginType") : null;
        if (loginType == null) {
            loginType = "password";
        }
        boolean linkedAccountLogin = arguments != null && arguments.getBoolean("linkedAccountLogin");
        String type = loginType;
        Function0 onContinue = () -> "password".equals(type)
                ? backToPasswordLogin.invoke(loginToGov, linkedAccountLogin)
                : toEnterTwoFaCode.invoke(loginToGov, type, true);
        TwoFaSetupScreens.TwoFaSetupRoute(onContinue, navigateUp, (AnimatedContentScope) scope, null, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
