package app.validation;

import animation.RetryUtils;

import kotlin.jvm.functions.Function1;

import transition.TransitionFactory;

/**
 * Kind 9: the sign-in routes' pop-enter transition (SignInNavigation.registerRoute), which
 * enter_email_route, the graph's start, also takes as its enter transition: a fade-in.
 */
public final class ValidatorLambda implements Function1 {
    public final int kind;

    public ValidatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return TransitionFactory.fadeIn(RetryUtils.animationSpec(300, 6, null), 2);
    }
}
