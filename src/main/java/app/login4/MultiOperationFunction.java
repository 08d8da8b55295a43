package app.login4;

import androidx.navigation.NavOptionsBuilder;

import animation.RetryUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import transition.TransitionFactory;

/**
 * The sign-in graph's option lambdas, picked by kind. Kinds 19-23 are the navigation options of
 * SignInNavigation.navigate (one per sign-in kind), 24-26 the default enter, exit and pop-exit
 * transitions of SignInNavigation.registerRoute (the pop-enter one is ValidatorLambda(9)).
 */
public final class MultiOperationFunction implements Function1 {
    public final int kind;

    public MultiOperationFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 19:
            case 20:
            case 22:
            case 23: {
                // Adding an account or signing in to a linked one opens the login graph over the
                // signed-in screens, once: back returns to them.
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 21: {
                // A plain sign-in starts over: the whole back stack goes.
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                options.popUpTo(0, popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 24:
                return TransitionFactory.fadeIn(RetryUtils.animationSpec(300, 6, null), 2);
            case 25:
            case 26:
                return TransitionFactory.fadeOut(RetryUtils.animationSpec(300, 6, null), 2);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
