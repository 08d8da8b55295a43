package app.signin;

import androidx.navigation.NavController;
import navigation.GraphBuilder;

import java.util.List;

import app.login4.MultiOperationFunction;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.text.Charsets;

import app.routing.HostConfig;

import app.validation.ValidatorLambda;

import lambdas.ComposableBlock;

public abstract class SignInNavigation {

    /**
     * Computed once when the class is initialised.
     */
    public static final String defaultName = Charsets.UTF_8.name();

    /**
     * Maps each sign-in kind to its login route. The two add-account kinds are matched by type and
     * the singletons by equals. Any other kind throws NoWhenBranchMatchedException. A null sharedUtils
     * passes both instanceof checks and then fails at equals. The kinds' common parent was merged
     * by R8 into app.util5.SharedUtils, whose abstract members they don't have, so any kind is taken.
     */
    public static void navigate(NavController composeCallbackRegister, Object sharedUtils) {
        composeCallbackRegister.getClass();
        if (sharedUtils instanceof AddGovAccount) {
            composeCallbackRegister.navigate("login_route/addGovAccount", new MultiOperationFunction(19));
            return;
        }
        if (sharedUtils instanceof AddNonGovAccount) {
            composeCallbackRegister.navigate("login_route/addNonGovAccount", new MultiOperationFunction(20));
            return;
        }
        if (sharedUtils.equals(BasicSignIn.INSTANCE)) {
            composeCallbackRegister.navigate("login_route", new MultiOperationFunction(21));
            return;
        }
        if (sharedUtils.equals(LinkedNonGovAccountSignIn.INSTANCE)) {
            composeCallbackRegister.navigate("login_route/signInToNonGovLinkedAccount", new MultiOperationFunction(22));
        } else if (sharedUtils.equals(LinkedGovAccountSignIn.INSTANCE)) {
            composeCallbackRegister.navigate("login_route/signInToGovLinkedAccount", new MultiOperationFunction(23));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * If bit 2, 4 or 8 of i is set, list, list2 or validatorLambda is replaced with its default.
     * Otherwise the caller's value is passed through.
     */
    public static void registerRoute(GraphBuilder routeBuilder, String str, List list, List list2, ValidatorLambda validatorLambda, ComposableBlock composableLambda, int i) {
        HostConfig.addRoute(routeBuilder, str, (i & 2) != 0 ? CollectionsKt.emptyList() : list, (i & 4) != 0 ? CollectionsKt.emptyList() : list2, (i & 8) != 0 ? new MultiOperationFunction(24) : validatorLambda, new MultiOperationFunction(25), new ValidatorLambda(9), new MultiOperationFunction(26), composableLambda, 128);
    }
}
