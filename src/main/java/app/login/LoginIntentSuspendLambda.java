/*
 * Packs three suspend lambdas into one class, chosen by variant. Variant 0 sets the Enter Email
 * login mode from a staging flag or from the repository's loginIntent string. Variant 1 switches
 * the network environment and records the staging flag in the debug screen state. Variant 2 passes
 * a State's current Boolean to a callback when its flag is true. create builds a fresh instance
 * with the same two captured objects, and invoke calls create and then invokeSuspend with Unit.
 * For variants 0 and 1 the incoming argument becomes value; variant 2 keeps its constructor's
 * value and only casts the argument to CoroutineScope.
 */
package app.login;

import app.config3.Environment;
import app.debug.DebugScreenUiState;
import app.debug.SettingsViewModel;
import app.screens.ScreenViewModel;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mvi.MviViewModel;

public final class LoginIntentSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The callback constructor always sets 2. Values 0 and 1 come only from the four-argument
     * constructor, and any other number behaves like 2 in every switch.
     */
    public final int variant;
    /**
     * The type depends on variant. Variant 0 holds EnterEmailViewModel and EnterEmailViewModel2,
     * variant 1 holds SettingsViewModel and ScreenViewModel, and variant 2 holds the Function1
     * callback and the State.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * Mutable so that create can set it after construction for variants 0 and 1. Each branch of
     * invokeSuspend reads it first.
     */
    public boolean value;

    public LoginIntentSuspendLambda(boolean value, Function1 callback, State state, Continuation continuation) {
        super(2, continuation);
        variant = 2;
        this.value = value;
        firstCapture = callback;
        secondCapture = state;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    LoginIntentSuspendLambda lambda = new LoginIntentSuspendLambda((EnterEmailViewModel) firstCapture,
                            (EnterEmailViewModel2) secondCapture, continuation, 0);
                    // Unboxing throws NullPointerException if input is null.
                    lambda.value = (Boolean) input;
                    return lambda;
                }
            case 1:
                {
                    LoginIntentSuspendLambda lambda = new LoginIntentSuspendLambda((SettingsViewModel) firstCapture,
                            (ScreenViewModel) secondCapture, continuation, 1);
                    lambda.value = (Boolean) input;
                    return lambda;
                }
            default:
                return new LoginIntentSuspendLambda(value, (Function1) firstCapture, (State) secondCapture,
                        continuation);
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (variant) {
            case 0:
                {
                    LoginIntentSuspendLambda lambda =
                            (LoginIntentSuspendLambda) create((Boolean) input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    // invokeSuspend's result is discarded, so invoke always returns Unit.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    LoginIntentSuspendLambda lambda =
                            (LoginIntentSuspendLambda) create((Boolean) input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    LoginIntentSuspendLambda lambda =
                            (LoginIntentSuspendLambda) create((CoroutineScope) input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    // If the result is a failure, throwOnFailure throws before any state or
                    // environment changes.
                    boolean staging = value;
                    ResultKt.throwOnFailure(result);
                    MviViewModel viewModel = (EnterEmailViewModel) firstCapture;
                    EnterEmailScreenUiState state = (EnterEmailScreenUiState) viewModel.getState();
                    LoginScreen loginScreen;
                    // A true staging flag wins over any loginIntent value.
                    if (staging) {
                        loginScreen = StagingAccount.INSTANCE;
                    } else {
                        String loginIntent = ((EnterEmailViewModel2) secondCapture).loginIntent;
                        if (loginIntent != null) {
                            // A string reaches a non-default screen only if it passes its hash
                            // test and also equals the literal beside it. Any other string, or
                            // null, gives EmailFieldFocus. For example, lower-case
                            // "add_gov_account" fails the case-sensitive equals and ends up as
                            // EmailFieldFocus.
                            int hashCode = loginIntent.hashCode();
                            if (hashCode != -207805314) {
                                if (hashCode != -4068990) {
                                    if (hashCode == 447390956 && loginIntent.equals("ADD_NON_GOV_ACCOUNT")) {
                                        loginScreen = NonGovAccount.INSTANCE;
                                    } else {
                                        loginScreen = EmailFieldFocus.INSTANCE;
                                    }
                                } else if (loginIntent.equals("ADD_GOV_ACCOUNT_WITH_ACKNOWLEDGEMENT")) {
                                    loginScreen = AccountKind.INSTANCE;
                                } else {
                                    loginScreen = EmailFieldFocus.INSTANCE;
                                }
                            } else if (loginIntent.equals("ADD_GOV_ACCOUNT")) {
                                loginScreen = SsoMode.INSTANCE;
                            } else {
                                loginScreen = EmailFieldFocus.INSTANCE;
                            }
                        } else {
                            loginScreen = EmailFieldFocus.INSTANCE;
                        }
                    }
                    // Mask 1015 is 0x3F7, which clears only bit 8, so only loginIntentState
                    // changes.
                    viewModel.setState(EnterEmailScreenUiState.copy$default(state, null, null, loginScreen, false, null,
                            null, false, null, null, 1015));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean staging = value;
                    ResultKt.throwOnFailure(result);
                    ((SettingsViewModel) firstCapture).getNetworkHandler()
                            .selectEnvironment(staging ? Environment.STAGING : Environment.PRODUCTION);
                    // The network environment is switched before the debug screen state records
                    // the same flag.
                    MviViewModel viewModel = (ScreenViewModel) secondCapture;
                    // Only stagingNetworkEnvironmentEnabled is replaced.
                    DebugScreenUiState debugState = (DebugScreenUiState) viewModel.getState();
                    viewModel.setState(debugState.copy(debugState.getEngineeringAccessGranted(),
                            debugState.getLogoutConfirmationDialogState(), debugState.getBleModeOverrideState(), staging,
                            debugState.getVerboseLoggingEnabled(), debugState.getNonApolloUnlockAsCentralEnabled(),
                            debugState.getKeepNotificationOnEnabled(), debugState.getLogEntries()));
                    return Unit.INSTANCE;
                }
            default:
                ResultKt.throwOnFailure(result);
                // When value is false the callback is never called. When true, it gets the State's
                // value at that moment, which may be null.
                if (value) {
                    Function1 callback = (Function1) firstCapture;
                    Boolean current = (Boolean) ((State) secondCapture).getValue();
                    callback.invoke(current);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used by create for variants 0 and 1. It leaves value false until create sets it.
     */
    public LoginIntentSuspendLambda(Object firstCapture, Object secondCapture, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }
}
