package app.routes;

import functions.Action;

import kotlin.Unit;

import androidx.navigation.NavController;

import app.signin.LinkedGovAccountSignIn;
import app.signin.LinkedNonGovAccountSignIn;
import app.signin.SignInNavigation;

// Cases 0 and 1 navigate to the linked-account sign-in targets. Case 2
// enables the back callback only when back navigation is possible. The default
// case returns the navigation inflater.
public final class NavigationAction implements Action {

    public final int caseIndex;
    public final NavController navController;

    public NavigationAction(NavController routecontroller, int i) {
        this.caseIndex = i;
        this.navController = routecontroller;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SignInNavigation.navigate(this.navController, LinkedGovAccountSignIn.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                SignInNavigation.navigate(this.navController, LinkedNonGovAccountSignIn.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                NavController routecontroller = this.navController;
                // The back callback is enabled only when popping is allowed and more than one entry is
                // on the stack (NavController's own update; nothing here turns popping off).
                routecontroller.enableOnBackPressed(true);
                return Unit.INSTANCE;
            default:
                NavController routecontroller2 = this.navController;
                // Any caseIndex other than 0–2 lands here and returns the controller's inflater
                // (its context and navigator provider), not Unit.
                return routecontroller2.getNavInflater();
        }
    }
}
