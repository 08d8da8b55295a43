/*
 * Compose screen for password login. PasswordLoginScreen resolves a PasswordViewModel when
 * defaults apply and reads its uiState. It remembers three method references to the view model
 * plus a PasswordLoginCallbacks bundle in composer slots, so they are rebuilt only when their
 * inputs change. It then renders PasswordEffects inside ResetTheme, handing it the view model's
 * event flow, routes and navigation callbacks. PasswordLoginButtons draws a themed surface from
 * the static loginScreenContent and a PasswordContent lambda. Both functions hand the recompose
 * scope a lambda holding their arguments so they can be invoked again.
 */
package app.action;

import androidx.compose.foundation.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.access.SqlDao;
import refs.UnaryReference;
import app.expandable.SettingsComposables;
import kotlin.jvm.functions.Function0;
import app.screens.ComposeActionLambda;
import androidx.compose.foundation.b2_2;
import app.widget.compat.Composer;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.s1_2;
import runtime.ValueHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.flow.MutableSharedFlow;
import functions.Action;
import functions.Function1;
import hilt.HiltFactory;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import errors.Failures;
import ui.ComposeModifier;
import modifier.EmptyModifier;
import owners.StoreOwners;
import products.ProductsScreenLambda;
import kotlin.jvm.internal.FunctionReference;
import ui.theme2.ColorSchemes;
import state.StateCollectors;
import support.ViewModelSupport;

public abstract class PasswordLoginScreen {

    public static final int zeroFlagsA = 0;
    public static final int zeroFlagsB = 0;
    /**
     * Shared composable block built once in the static initializer, then passed to ThemedSurface
     * as one of its two content slots.
     */
    public static final ComposableBlock loginScreenContent;

    static {
        b2_2 content = new b2_2(27);
        loginScreenContent = new ComposableBlock(content, false, 2024328697);
    }

    /**
     * Defaults run when bit 1 of changed is clear or composer.y() returns true; otherwise
     * themeBackground and viewModel are used exactly as passed.
     */
    public static final void PasswordLoginScreen(
            Function0 loginOptionsRoute,
            q0_2 scrollState,
            Function0 passwordRoute,
            Action popToWelcome,
            Function1 onLoginStepChange,
            Function1 onPopToHostPostLogin,
            AnimatedVisibilityScope themeControllerState,
            ComposeModifier themeBackground,
            PasswordViewModel viewModel,
            Composer composer,
            int changed
    ) {
        ComposeModifier composeModifier;
        PasswordViewModel passwordViewModel;

        // getClass throws NullPointerException for a null argument, so these four parameters are
        // required. loginOptionsRoute, scrollState and passwordRoute are not checked here.
        popToWelcome.getClass();
        onLoginStepChange.getClass();
        onPopToHostPostLogin.getClass();
        themeControllerState.getClass();
        // Opens the restartable group that composer.r() closes at the end of the function.
        composer.Z(1515987361);
        // Each parameter fills a field of its own: the higher bit when the composer reports it
        // changed, the lower one otherwise. For example, loginOptionsRoute gives 4 or 2 and
        // scrollState 32 or 16. The constant 0x2c00000 sets bits above the seven compared fields.
        int changedFlags = changed
                | (composer.h(loginOptionsRoute) ? 4 : 2)
                | (composer.h(scrollState) ? 32 : 16)
                | (composer.h(passwordRoute) ? 256 : 128)
                | (composer.h(popToWelcome) ? 2048 : 1024)
                | (composer.h(onLoginStepChange) ? 16384 : 8192)
                | (composer.h(onPopToHostPostLogin) ? 131072 : 65536)
                | (composer.f(themeControllerState) ? 1048576 : 524288)
                | 0x2c00000;

        // 38347922 equals 0x2492492, the mask without bit 0, which is exactly the pattern where
        // every field holds its lower bit. The second argument is therefore false only when
        // nothing changed, and bit 0 goes in separately.
        if (composer.O(changedFlags & 1, (changedFlags & 0x2492493) != 38347922)) {
            composer.T();
            if ((changed & 1) == 0 || composer.y()) {
                // Resolve the view model from the current ViewModelStoreOwner.
                composer.Y(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    Failures.report(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    );
                    return;
                }
                // The factory and the owner's default creation extras, or CreationExtras.Empty
                // when the owner has none, are passed with the owner to resolveViewModel.
                HiltFactory factory = SqlDao.createHiltViewModelFactory(
                        owner,
                        composer.getComposer(), 0
                );
                composer.Y(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel2 = ViewModelSupport.resolveViewModel(PasswordViewModel.class, owner, factory, extras, composer);
                // These two calls close the groups opened by Y(1890788296) and Y(1729797275), in
                // reverse order.
                composer.p(false);
                composer.p(false);

                passwordViewModel = (PasswordViewModel) viewModel2;
                // With defaults applied, the modifier is always EmptyModifier.INSTANCE, whatever
                // themeBackground holds.
                composeModifier = EmptyModifier.INSTANCE;
            }
            else {
                composer.R();
                composeModifier = themeBackground;
                passwordViewModel = viewModel;
            }
            // Ends the defaults section, and the chosen modifier and view model are fixed from
            // here on.
            composer.q();
            // The current value of the collected holder is the UI state for this pass.
            ValueHolder uiStateValue = StateCollectors.collect(passwordViewModel.uiState, composer);
            MutableSharedFlow events = passwordViewModel.events;
            PasswordLoginScreenUiState videoGridUiState = (PasswordLoginScreenUiState) uiStateValue.getValue();

            // Remember pattern: L() returns the stored slot value. A new method reference is
            // created and stored with h0 only when the view model changed or the slot still holds
            // the empty marker, so the same reference object survives recompositions.
            boolean zChanged = composer.h(passwordViewModel);
            Object actionPassword = composer.L();

            ComposerKey emptyMarker = EmptyComposerKey.INSTANCE;

            if (zChanged || actionPassword == emptyMarker) {
                actionPassword = new UnaryReference(
                        0,
                        passwordViewModel,
                        PasswordViewModel.class,
                        "onForgotPasswordClick",
                        "onForgotPasswordClick()V",
                        0,
                        23
                );
                composer.h0(actionPassword);
            }
            Action forgotPasswordClick = (Action) (FunctionReference) actionPassword;
            boolean passwordInputChanged = composer.h(passwordViewModel);
            Object passwordInputRef = composer.L();
            if (passwordInputChanged || passwordInputRef == emptyMarker) {
                // Same pattern for onPasswordInputChange, a reference that takes no arguments.
                passwordInputRef = new UnaryReference(0, passwordViewModel, PasswordViewModel.class, "onPasswordInputChange", "onPasswordInputChange()V", 0, 24);
                composer.h0(passwordInputRef);
            }
            Action passwordInputChange = (Action) (FunctionReference) passwordInputRef;
            boolean logInChanged = composer.h(passwordViewModel);
            Object logInRef = composer.L();
            if (logInChanged || logInRef == emptyMarker) {
                // onLogInClick takes one String, so this reference has arity 1 and is used as a
                // Function1.
                logInRef = new UnaryReference(
                        1,
                        passwordViewModel,
                        PasswordViewModel.class,
                        "onLogInClick",
                        "onLogInClick(Ljava/lang/String;)V",
                        0,
                        7
                );
                composer.h0(logInRef);
            }

            Function1 logInClick = (Function1) (FunctionReference) logInRef;
            videoGridUiState.getClass();
            forgotPasswordClick.getClass();
            passwordInputChange.getClass();
            logInClick.getClass();
            // The single | makes every f() call run regardless of earlier results. The bundle is
            // rebuilt if any of the four inputs changed.
            boolean callbacksChanged = composer.f(videoGridUiState)
                    | composer.f(forgotPasswordClick)
                    | composer.f(passwordInputChange)
                    | composer.f(logInClick);
            Object callbacks = composer.L();
            if (callbacksChanged || callbacks == emptyMarker) {
                callbacks = new PasswordLoginCallbacks(videoGridUiState, forgotPasswordClick, passwordInputChange, logInClick);
                composer.h0(callbacks);
            }

            // PasswordEffects receives the events channel, both routes and every navigation
            // callback, and ResetTheme renders it as content. The slots are LoginContent's: the
            // second is navigateToProducts, popToWelcome the reset-link screen, onPopToHostPostLogin
            // the enter-code screen (smsEnabled), onLoginStepChange the two-factor-required screen
            // (reset token).
            ColorSchemes.ResetTheme(false, ComposableLambdas.composableLambda(
                    155434983,
                    new PasswordEffects(events, scrollState, popToWelcome, onPopToHostPostLogin, onLoginStepChange, (PasswordLoginCallbacks) callbacks, themeControllerState, composeModifier, passwordRoute, loginOptionsRoute),
                    composer
            ), composer, 384);

        } else {
            // Skipped pass: nothing is drawn, and the passed arguments are kept so the lambda
            // below captures them.
            composer.R();
            passwordViewModel = viewModel;
            composeModifier = themeBackground;
        }
        // r() returns a scope only when one exists. That scope stores a ProductsScreenLambda
        // holding every argument and the caller's original changed value.
        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ProductsScreenLambda(loginOptionsRoute, scrollState, passwordRoute, popToWelcome, onLoginStepChange, onPopToHostPostLogin, themeControllerState, composeModifier, passwordViewModel, changed);
        }
    }

    /**
     * Draws SettingsComposables.ThemedSurface with the static loginScreenContent and a
     * PasswordContent lambda built from callbacks and loginOptionsRoute.
     */
    public static final void PasswordLoginButtons(PasswordLoginCallbacks callbacks, AnimatedVisibilityScope themeControllerState, ComposeModifier backgroundModifier, Function0 loginOptionsRoute, Action movementEventSink, Composer composer, int changed) {
        callbacks.getClass();
        themeControllerState.getClass();
        movementEventSink.getClass();
        composer.Z(314591165);
        // callbacks, themeControllerState and backgroundModifier are compared with f, and the two
        // function parameters with h. Each gives the higher of its two bits when it changed.
        int changedFlags = changed
                | (composer.f(callbacks) ? 4 : 2)
                | (composer.f(themeControllerState) ? 32 : 16)
                | (composer.f(backgroundModifier) ? 256 : 128)
                | (composer.h(loginOptionsRoute) ? 2048 : 1024)
                | (composer.h(movementEventSink) ? 16384 : 8192);

        // 0x2493 covers bit 0 and the low bit of each of the five fields, and 9362 is 0x2492, the
        // pattern where nothing changed. The body is skipped only in that case with bit 0 clear.
        if (composer.O(changedFlags & 1, (changedFlags & 0x2493) != 9362)) {
            ComposableBlock lambda2 = ComposableLambdas.composableLambda(
                    -1497596648,
                    new PasswordContent(callbacks, loginOptionsRoute, 1),
                    composer
            );
            SettingsComposables.ThemedSurface(
                    backgroundModifier,
                    themeControllerState,
                    true,
                    movementEventSink,
                    loginScreenContent,
                    lambda2,
                    composer.getComposer(),
                    ((changedFlags >> 3) & 0x1c00) | (0x36180) | (changedFlags & 112) | ((changedFlags >> 6) & 14)
            );
        } else {
            composer.R();
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            // The scope gets a ComposeActionLambda with every argument, the original changed value
            // and variant 6.
            scope.d = new ComposeActionLambda(callbacks, themeControllerState, backgroundModifier, loginOptionsRoute, movementEventSink, changed, 6);
        }
    }
}
