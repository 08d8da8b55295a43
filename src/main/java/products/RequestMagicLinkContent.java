package products;

import android.os.Bundle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.q0_2;
import androidx.navigation.NavBackStackEntry;

import app.magiclink2.MagicLinkScreenKt;
import app.routes.NavigateUpRef;
import app.ui.ActionHandler;

import au.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.widget.compat.s_2;

/**
 * Route content of request_magic_link_route/{loginToGov}?linkedAccountLogin=: the magic-link
 * request screen with the login graph's navigation callbacks. The link-sent confirmation carries
 * the route's loginToGov, the password login both route flags.
 */
public final class RequestMagicLinkContent implements Function4 {
    public final int mode;
    public final q0_2 toProducts;
    public final NavigateUpRef navigateUp;
    public final Function2 toPasswordLogin;
    public final q0_2 toProductsAlt;
    public final ActionHandler toConfirmation;

    public RequestMagicLinkContent(q0_2 toProducts, NavigateUpRef navigateUp, Function2 toPasswordLogin, q0_2 toProductsAlt,
            ActionHandler toConfirmation, int mode) {
        this.mode = mode;
        this.toProducts = toProducts;
        this.navigateUp = navigateUp;
        this.toPasswordLogin = toPasswordLogin;
        this.toProductsAlt = toProductsAlt;
        this.toConfirmation = toConfirmation;
    }

    /** Called as the route's content: (AnimatedContentScope, NavBackStackEntry, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Integer) changed).getClass();
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        // No bundle or no key gives false.
        boolean loginToGov = arguments != null && arguments.getBoolean("loginToGov");
        boolean linkedAccountLogin = arguments != null && arguments.getBoolean("linkedAccountLogin");
        a_2 onBack = () -> navigateUp.invoke();
        a_2 onLinkSent = () -> toConfirmation.invoke(loginToGov);
        a_2 onPasswordLogin = () -> toPasswordLogin.invoke(loginToGov, linkedAccountLogin);
        // The screen's first slot takes the skip event ("use password"), its fourth the top bar's back button
        // (ComposeLambda mode 4 hands that slot to MagicLinkBody as onBack).
        MagicLinkScreenKt.MagicLinkScreen(onPasswordLogin, toProducts, onLinkSent, onBack, (AnimatedVisibilityScope) scope, null, null,
                (s_2) composer, 0);
        return Unit.INSTANCE;
    }
}
