package organization;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.q0_2;
import androidx.navigation.NavBackStackEntry;

import app.organization.EnterOrganizationNameScreenKt;
import app.routes.NavigateUpRef;

import functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.widget.compat.Composer;

/**
 * Route content of enter_organization_route/{loginToGov}: the organisation short-name screen with
 * the login graph's navigation callbacks. The magic-link requests carry the route's loginToGov.
 */
public final class OrganizationNameContent implements Function4 {
    public final int mode;
    public final Function2 toMagicLink;
    public final Function2 toMagicLinkAlt;
    public final q0_2 toProducts;
    public final NavigateUpRef navigateUp;

    public OrganizationNameContent(Function2 toMagicLink, Function2 toMagicLinkAlt, q0_2 toProducts, NavigateUpRef navigateUp, int mode) {
        this.mode = mode;
        this.toMagicLink = toMagicLink;
        this.toMagicLinkAlt = toMagicLinkAlt;
        this.toProducts = toProducts;
        this.navigateUp = navigateUp;
    }

    /** Called as the route's content: (AnimatedContentScope, NavBackStackEntry, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((Integer) changed).getClass();
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        // No bundle or no key gives false.
        boolean loginToGov = arguments != null && arguments.getBoolean("loginToGov");
        // As on the enter-email screen, the first magic-link callback opens the plain request
        // screen and the second the linked-account one.
        Action onMagicLink = () -> toMagicLink.invoke(loginToGov, false);
        Action onLinkedMagicLink = () -> toMagicLinkAlt.invoke(loginToGov, true);
        EnterOrganizationNameScreenKt.EnterOrganizationNameScreen(onMagicLink, onLinkedMagicLink, toProducts, navigateUp,
                (AnimatedContentScope) scope, null, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
