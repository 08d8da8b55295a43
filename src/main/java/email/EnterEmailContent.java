package email;

import app.login.LoginScreen;

import functions.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import modifier.EmptyModifier;

import app.widget.compat.Composer;

/**
 * Route content of enter_email_route (mode 0) and enter_email_route/addNonGovAccount (mode 1): the
 * enter-email screen with the login graph's navigation callbacks. Both modes draw the same screen;
 * the view model tells them apart by the route's loginIntent argument.
 */
public final class EnterEmailContent implements Function4 {
    public final int mode;
    public final Function1 toOrganizationName;
    public final Function2 toMagicLink;
    public final Function2 toMagicLinkAlt;
    public final Function0 toProducts;
    public final Function0 toGovEmail;
    public final Function0 navigateUp;
    public final Function1 toDebug;

    public EnterEmailContent(Function1 toOrganizationName, Function2 toMagicLink, Function2 toMagicLinkAlt, Function0 toProducts,
            Function0 toGovEmail, Function0 navigateUp, Function1 toDebug, int mode) {
        this.mode = mode;
        this.toOrganizationName = toOrganizationName;
        this.toMagicLink = toMagicLink;
        this.toMagicLinkAlt = toMagicLinkAlt;
        this.toProducts = toProducts;
        this.toGovEmail = toGovEmail;
        this.navigateUp = navigateUp;
        this.toDebug = toDebug;
    }

    /** Called as the route's content: (AnimatedContentScope, NavBackStackEntry, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The two magic-link callbacks differ in linkedAccountLogin: the first opens the plain
        // request screen, the second the linked-account one.
        ValueCallback onMagicLink = loginToGov -> toMagicLink.invoke(loginToGov, false);
        ValueCallback onLinkedMagicLink = loginToGov -> toMagicLinkAlt.invoke(loginToGov, true);
        LoginScreen.LoginContent(toOrganizationName, onMagicLink, onLinkedMagicLink, toProducts, toGovEmail, navigateUp, toDebug,
                null, EmptyModifier.INSTANCE, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
