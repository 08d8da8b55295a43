/*
 * Builds the password reset screen in Compose. PasswordResetScreen uses the view model it is given
 * or, by default, resolves a ResetPasswordViewModel through a Hilt factory from the current
 * ViewModelStoreOwner. It reads the view model's state and builds the input and submit callbacks
 * only when their inputs change, bundling them in a PasswordResetCallbacks. Inside ResetTheme it
 * starts a collector of the view model's events and calls PasswordResetContent, which lays out the
 * form in SettingsComposables.ThemedSurface with the shared themedContent block. Both composables
 * set a lambda on the result of composer.r that calls the same method again with the same
 * arguments and i | 1.
 */
package app.resetpassword;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.access.SqlDao;
import app.expandable.SettingsComposables;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import errors.Failures;
import hilt.HiltFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.flow.MutableSharedFlow;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import modifier.EmptyModifier;
import owners.StoreOwners;
import refs.UnaryReference;
import runtime.Effects;
import runtime.ValueHolder;
import state.StateCollectors;
import support.ViewModelSupport;
import ui.ComposeModifier;

import ui.SharedScreenLambda;

import ui.theme2.ColorSchemes;

public abstract class PasswordResetScreens {
    public static final int defaultLayout = 0;
    public static final int defaultMask = 0;
    /**
     * Built once at class load from SharedScreenLambda(3) under key -351040213, and passed to
     * every ThemedSurface call as its fifth argument.
     */
    public static final ComposableBlock themedContent;

    static {
        SharedScreenLambda composeLambda = new SharedScreenLambda(3);
        themedContent = new ComposableBlock(composeLambda, false, -351040213);
    }

    public static final void PasswordResetContent(PasswordResetCallbacks passwordResetCallbacks, AnimatedVisibilityScope contentPadding, ComposeModifier composeModifier, Function0 action, s_2 composer, int i) {
        passwordResetCallbacks.getClass();
        contentPadding.getClass();
        action.getClass();
        composer.Z(1902805269);
        // Each argument takes a 3-bit slot of i1: 4 or 2 for the callbacks, 32 or 16 for
        // contentPadding, 256 or 128 for the modifier, and 2048 or 1024 for action, depending on
        // whether its composer check returns true. With every check false and i = 0, i1 is 1170.
        int i1 = (composer.f(passwordResetCallbacks) ? 4 : 2) | i | (composer.f(contentPadding) ? 32 : 16) | (composer.f(composeModifier) ? 256 : 128) | (composer.h(action) ? 2048 : 1024);
        // Under mask 0x493, 1170 is the all-false pattern, so the second argument of O is false.
        // With every check true, i1 is 2340 and the masked value is 0.
        if (composer.O(i1 & 1, (i1 & 0x493) != 1170)) {
            ComposableBlock content = ComposableLambdas.composableLambda(820168458, new ResetPasswordScreen(passwordResetCallbacks, 0), composer);
            // The flags are moved to ThemedSurface's slots. The modifier's bits shift down six
            // places into its first slot, so 256 becomes 4. contentPadding and action keep their
            // bits. 0x36180 fills the third, fifth and sixth slots, which hold true, themedContent
            // and content.
            SettingsComposables.ThemedSurface(composeModifier, contentPadding, true, action, themedContent, content, composer.getComposer(), (i1 >> 6 & 0xe) | 0x36180 | (i1 & 0x70) | (i1 & 0x1c00));
        } else {
            composer.R();
        }
        // When composer.r returns null, no restart lambda is set. Otherwise d gets a lambda that
        // calls this method again with i | 1 passed through ComposerHelpers.updateChangedFlags.
        s1_2 r = composer.r();
        if (r != null) {
            r.d = (Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                PasswordResetContent(passwordResetCallbacks, contentPadding, composeModifier, action, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Apart from the change checks, str, str2 and str3 are only forwarded by the submit lambda
     * into OnContinueClick, after the two typed passwords. A null contentPadding throws at
     * getClass.
     */
    public static final void PasswordResetScreen(Function0 screenRoute, Function0 screenRoute2, String str, String str2, String str3, AnimatedVisibilityScope contentPadding, ComposeModifier composeModifier, ResetPasswordViewModel resetPasswordViewModel, s_2 composer, int i) {
        ResetPasswordViewModel resetPasswordViewModel2;
        ComposeModifier layoutSpacing;
        contentPadding.getClass();
        composer.Z(590433806);
        // The modifier and view model slots are never checked; 0x580000 writes fixed bits for
        // them. With i = 0 and every check false, f4 is 0x592492, which gives 4793490 under mask
        // 0x492493, so the second argument of O is false.
        int f4 = i | (composer.h(screenRoute) ? 4 : 2) | (composer.h(screenRoute2) ? 32 : 16) | (composer.f(str) ? 256 : 128) | (composer.f(str2) ? 2048 : 1024) | (composer.f(str3) ? 16384 : 8192) | (composer.f(contentPadding) ? 131072 : 65536) | 0x580000;
        if (composer.O(f4 & 1, (0x492493 & f4) != 4793490)) {
            composer.T();
            int i2;
            ComposeModifier composeModifier2;
            // Bit 1 of i picks the branch. If it is set and composer.y() returns false, the passed
            // view model and modifier are kept; otherwise the defaults are resolved. Both branches
            // clear the view model's slot bits 0x1c00000 in i2.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                resetPasswordViewModel2 = resetPasswordViewModel;
                i2 = f4 & 0xfe3fffff;
                composeModifier2 = composeModifier;
            } else {
                // Default view model from the current owner, default modifier.
                composer.Y(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Without an owner, the failure is reported and the method returns at once, with
                // no content and no restart lambda.
                if (owner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory createHiltFactory = SqlDao.createHiltViewModelFactory(owner, composer.getComposer(), 0);
                composer.Y(1729797275);
                // Owners that provide default creation extras pass them on; any other owner gets
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelSupport.resolveViewModel(ResetPasswordViewModel.class, owner, createHiltFactory, extras, composer);
                composer.p(false);
                composer.p(false);
                resetPasswordViewModel2 = (ResetPasswordViewModel) viewModel;
                i2 = f4 & 0xfe3fffff;
                composeModifier2 = EmptyModifier.INSTANCE;
            }
            composer.q();
            // uiState is read from the view model's screen state flow, and its current value is
            // taken once per composition.
            ValueHolder uiState = StateCollectors.collect(resetPasswordViewModel2.createBuilder(), composer);
            MutableSharedFlow events = resetPasswordViewModel2.getEvents();
            PasswordResetScreenUiState passwordResetScreenUiState = (PasswordResetScreenUiState) uiState.getValue();
            boolean h = composer.h(resetPasswordViewModel2);
            Object L2 = composer.L();
            ComposerKey empty = EmptyComposerKey.EMPTY;
            // Each input callback is a reference to a view model method. It is built again only
            // when composer.h reports the view model changed or composer.L returned EMPTY;
            // otherwise the value from L is reused.
            if (h || L2 == empty) {
                L2 = new UnaryReference(0, resetPasswordViewModel2, ResetPasswordViewModel.class, "onNewPasswordInputChange", "onNewPasswordInputChange()V", 0, 25);
                composer.h0(L2);
            }
            Function0 onNewPasswordInputChange = (Function0) (FunctionReference) L2;
            boolean h4 = composer.h(resetPasswordViewModel2);
            Object L3 = composer.L();
            if (h4 || L3 == empty) {
                L3 = new UnaryReference(0, resetPasswordViewModel2, ResetPasswordViewModel.class, "onConfirmPasswordInputChange", "onConfirmPasswordInputChange()V", 0, 26);
                composer.h0(L3);
            }
            Function0 onConfirmPasswordInputChange = (Function0) (FunctionReference) L3;
            // The submit lambda is rebuilt when the view model check is true, or when the slot of
            // str, str2 or str3 in i2 holds its true value: 256, 2048 or 16384. For example, a
            // true check on str makes i2 & 0x380 equal 256.
            boolean h7 = (i2 & 0x1c00) == 2048 | (composer.h(resetPasswordViewModel2) | (i2 & 0x380) == 256) | (0xe000 & i2) == 16384;
            Object L4 = composer.L();
            if (h7 || L4 == empty) {
                final ResetPasswordViewModel submitViewModel = resetPasswordViewModel2;
                // The typed passwords go to the view model with the link's entity id, token and shard.
                L4 = (Function2<Object, Object, Unit>) (newPassword, confirmPassword) -> {
                    submitViewModel.dispatch(new OnContinueClick((String) newPassword, (String) confirmPassword, str, str2, str3));
                    return Unit.INSTANCE;
                };
                composer.h0(L4);
            }
            Function2 function2 = (Function2) L4;
            passwordResetScreenUiState.getClass();
            onNewPasswordInputChange.getClass();
            onConfirmPasswordInputChange.getClass();
            function2.getClass();
            // The getClass calls reject nulls. The bundle is rebuilt when composer.f returns true
            // for the state or for any of the three functions, or when L returned EMPTY.
            boolean f5 = composer.f(passwordResetScreenUiState) | composer.f(onNewPasswordInputChange) | composer.f(onConfirmPasswordInputChange) | composer.f(function2);
            Object L5 = composer.L();
            if (f5 || L5 == empty) {
                L5 = new PasswordResetCallbacks(passwordResetScreenUiState, onNewPasswordInputChange, onConfirmPasswordInputChange, function2);
                composer.h0(L5);
            }
            PasswordResetCallbacks callbacks = (PasswordResetCallbacks) L5;
            layoutSpacing = composeModifier2;
            final ComposeModifier bodyModifier = layoutSpacing;
            // Inside the app theme the view model's events move the screen on through
            // screenRoute2 once the password is set, while PasswordResetContent shows the form with
            // screenRoute as its back button.
            ColorSchemes.ResetTheme(false, ComposableLambdas.composableLambda(-581174904, (Function2<Object, Object, Unit>) (themeComposer, themeChanged) -> {
                s_2 content = (s_2) themeComposer;
                int contentFlags = (Integer) themeChanged;
                // When the O check fails, the lambda calls R and returns without starting the
                // collector or the content.
                if (!content.O(contentFlags & 1, (contentFlags & 3) != 2)) {
                    content.R();
                    return Unit.INSTANCE;
                }
                // Collection starts once (keyed on Unit) and is rebuilt only when the flow or the
                // route changes.
                boolean collectorChanged = content.h(events) | content.f(screenRoute2);
                Object collector = content.L();
                if (collectorChanged || collector == EmptyComposerKey.EMPTY) {
                    collector = new ResetPasswordEvents(events, screenRoute2);
                    content.h0(collector);
                }
                Effects.launchedEffect((Function2) collector, content, Unit.INSTANCE);
                // PasswordResetContent gets the resolved modifier and uses screenRoute as its
                // action. It is called with i = 0, so its i1 comes only from its own composer
                // checks.
                PasswordResetContent(callbacks, contentPadding, bodyModifier, screenRoute, content, 0);
                return Unit.INSTANCE;
            }, composer), composer, 384);
        } else {
            composer.R();
            layoutSpacing = composeModifier;
            resetPasswordViewModel2 = resetPasswordViewModel;
        }
        s1_2 r = composer.r();
        if (r != null) {
            // The restart captures the modifier and view model that were actually used. With bit 1
            // set, the next call takes the branch that keeps the passed values unless composer.y()
            // returns true.
            ComposeModifier restartModifier = layoutSpacing;
            ResetPasswordViewModel restartViewModel = resetPasswordViewModel2;
            r.d = (Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                PasswordResetScreen(screenRoute, screenRoute2, str, str2, str3, contentPadding, restartModifier, restartViewModel, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
