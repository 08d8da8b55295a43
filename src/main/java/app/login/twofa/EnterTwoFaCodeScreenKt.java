/*
 * Compose UI for the two-factor code screen. EnterTwoFaCodeScreen resolves a TwoFaViewModel or, on
 * restart, reuses the one passed in. It then collects the view model's UI state, keeps three
 * handlers and an EnterTwoFaCodeCallbacks bundle in composer slots, and renders the content inside
 * a reset theme. EnterTwoFaCodeContent wraps a callbacks-driven body in ThemedSurface together
 * with the static sharedContent block. Both functions compute dirty flags from their inputs, let
 * composer.O decide whether to run the body, and register a restart lambda that calls them again
 * with the same arguments.
 */
package app.login.twofa;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.access.SqlDao;
import app.expandable.SettingsComposables;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import hilt.HiltFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import lambdas.ComposableBlock;

import modifier.EmptyModifier;

import owners.StoreOwners;

import refs.UnaryReference;

import runtime.ValueHolder;

import app.screens.ComposeContentLambda;

import state.StateCollectors;

import support.ViewModelSupport;

import ui.ComposeModifier;
import ui.theme2.ColorSchemes;

import ui.SharedScreenLambda;

public abstract class EnterTwoFaCodeScreenKt {
    public static final int stable = 0;
    public static final int singletonsStable = 0;
    /**
     * Created once in the static initializer and passed unchanged to every ThemedSurface call.
     */
    public static final ComposableBlock sharedContent;

    static {
        SharedScreenLambda sharedScreenLambda = new SharedScreenLambda(13);
        sharedContent = new ComposableBlock(sharedScreenLambda, false, -570982347);
    }

    public static final void EnterTwoFaCodeContent(final EnterTwoFaCodeCallbacks enterTwoFaCodeCallbacks, final AnimatedVisibilityScope innerPadding, final ComposeModifier modifier, final au.a_2 action, s_2 composer, final int changed) {
        composer.Z(-1113934231);
        // Each parameter gets a three-bit slot: 4 or 2 for callbacks, 32 or 16 for innerPadding,
        // 256 or 128 for modifier, and 2048 or 1024 for action. The higher value is used when
        // composer.f or composer.h returns true.
        int dirty = (composer.f(enterTwoFaCodeCallbacks) ? 4 : 2) | changed | (composer.f(innerPadding) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | (composer.h(action) ? 2048 : 1024);
        // Mask 1171 keeps bit 0 plus the low bit of each slot. When all four slots hold their
        // lower value and bit 0 is clear, e.g. 2|16|128|1024 = 1170, the second argument is false.
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            ComposableBlock content = n1.g_2.c(-1572038218, new TwoFaScreenLambda(enterTwoFaCodeCallbacks, 1), composer);
            // Flags are re-slotted for ThemedSurface: (dirty >> 6) & 14 moves modifier's slot to
            // slot 0, its first parameter; dirty & 112 keeps innerPadding in slot 1; dirty & 7168
            // keeps action in slot 3, its fourth parameter.
            SettingsComposables.ThemedSurface(modifier, innerPadding, true, (Function0) action, sharedContent, content, composer.getComposer(), (dirty >> 6) & 14 | 221568 | (dirty & 112) | (dirty & 7168));
        } else {
            // When O returns false, no content is built in this call.
            composer.R();
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda reruns this function with the same arguments and bit 0 of changed
            // set.
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
                EnterTwoFaCodeContent(enterTwoFaCodeCallbacks, innerPadding, modifier, action, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void EnterTwoFaCodeScreen(final Function0 screenVariant, final q0_2 scrollState, final AnimatedVisibilityScope innerPadding, ComposeModifier modifier, TwoFaViewModel twoFaViewModel, s_2 composer, int changed) {
        TwoFaViewModel twoFaViewModel2;
        ComposeModifier modifier2;
        ViewModel viewModel;
        composer.Z(-1060766827);
        // Mask 9363 keeps bit 0 and the low bit of five slots. The constant 11264 always supplies
        // the low bits of the last two slots, so only bit 0 and the first three slots decide the
        // test.
        int dirty = changed | (composer.h(screenVariant) ? 4 : 2) | (composer.h(scrollState) ? 32 : 16) | (composer.f(innerPadding) ? 256 : 128) | 11264;
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            composer.T();
            // The caller's twoFaViewModel and modifier are used only on this path. Otherwise the
            // view model is looked up from the owner and modifier is reset to the empty modifier.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                twoFaViewModel2 = twoFaViewModel;
                modifier2 = modifier;
            } else {
                composer.Y(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Without a ViewModelStoreOwner, the message goes to hk.b_2.v and the function
                // returns early, before any restart lambda is registered.
                if (owner == null) {
                    hk.b_2.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory factory = SqlDao.createHiltViewModelFactory(owner, composer.getComposer(), 0);
                composer.Y(1729797275);
                // Owners with a default factory supply their own creation extras; all others use
                // the empty extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = ViewModelSupport.resolveViewModel(TwoFaViewModel.class, owner, factory, creationExtras, composer);
                composer.p(false);
                composer.p(false);
                twoFaViewModel2 = (TwoFaViewModel) viewModel;
                modifier2 = EmptyModifier.INSTANCE;
            }
            composer.q();
            final TwoFaViewModel twoFaViewModel3 = twoFaViewModel2;
            final ComposeModifier modifier3 = modifier2;
            // uiState is read on every run; its value is cast to the screen state, and both it and
            // the shared flow feed the content below.
            ValueHolder uiState = StateCollectors.collect(twoFaViewModel2.createBuilder(), composer);
            final MutableSharedFlow stateFlow = twoFaViewModel2.getStateFlow();
            final EnterTwoFaCodeScreenUiState enterTwoFaCodeScreenUiState = (EnterTwoFaCodeScreenUiState) uiState.getValue();
            // Each handler is rebuilt only when composer.h reports a change or the slot still
            // holds the empty marker. Otherwise the stored instance is reused.
            boolean sendSmsChanged = composer.h(twoFaViewModel3);
            Object sendSmsValue = composer.L();
            Object empty = EmptyComposerKey.EMPTY;
            if (sendSmsChanged || sendSmsValue == empty) {
                // Wraps TwoFaViewModel.onSendSmsCode as a zero-argument handler bound to this view
                // model instance.
                UnaryReference sendSmsInvoker = new UnaryReference(0, twoFaViewModel3, TwoFaViewModel.class, "onSendSmsCode", "onSendSmsCode()V", 0, 5);
                sendSmsValue = (au.a_2) sendSmsInvoker::invoke;
                composer.h0(sendSmsValue);
            }
            final au.a_2 onSendSmsCode = (au.a_2) sendSmsValue;
            boolean logInChanged = composer.h(twoFaViewModel3);
            Object logInValue = composer.L();
            if (logInChanged || logInValue == empty) {
                // onLogInClick is the only one-argument handler; it takes the entered code as a
                // String.
                UnaryReference logInHandler = new UnaryReference(1, twoFaViewModel3, TwoFaViewModel.class, "onLogInClick", "onLogInClick(Ljava/lang/String;)V", 0, 21);
                logInValue = (au.l_2) logInHandler::invoke;
                composer.h0(logInValue);
            }
            final au.l_2 onLogInClick = (au.l_2) logInValue;
            boolean codeInputChanged = composer.h(twoFaViewModel3);
            Object codeInputValue = composer.L();
            if (codeInputChanged || codeInputValue == empty) {
                UnaryReference codeInputInvoker = new UnaryReference(0, twoFaViewModel3, TwoFaViewModel.class, "onCodeInputChange", "onCodeInputChange()V", 0, 6);
                codeInputValue = (au.a_2) codeInputInvoker::invoke;
                composer.h0(codeInputValue);
            }
            final au.a_2 onCodeInputChange = (au.a_2) codeInputValue;
            // The non-short-circuit | makes all four composer.f calls run every time, and a new
            // bundle is created when any of them returns true.
            boolean callbacksChanged = composer.f(enterTwoFaCodeScreenUiState) | composer.f(onSendSmsCode) | composer.f(onLogInClick) | composer.f(onCodeInputChange);
            Object callbacksValue = composer.L();
            if (callbacksChanged || callbacksValue == empty) {
                EnterTwoFaCodeCallbacks enterTwoFaCodeCallbacks = new EnterTwoFaCodeCallbacks(enterTwoFaCodeScreenUiState, onSendSmsCode, onLogInClick, onCodeInputChange);
                composer.h0(enterTwoFaCodeCallbacks);
                callbacksValue = enterTwoFaCodeCallbacks;
            }
            final EnterTwoFaCodeCallbacks enterTwoFaCodeCallbacks2 = (EnterTwoFaCodeCallbacks) callbacksValue;
            // The content lambda (variant 1) receives the shared flow, scroll state, callbacks,
            // padding, effective modifier and screenVariant; modifier3 is the empty modifier when
            // the view model was resolved here.
            ColorSchemes.ResetTheme(false, n1.g_2.c(-25541413, new ComposeContentLambda(stateFlow, scrollState, enterTwoFaCodeCallbacks2, innerPadding, modifier3, screenVariant, 1), composer), composer, 384);
        } else {
            composer.R();
            // On this path the caller's view model and modifier are kept, so the restart lambda
            // reuses them.
            twoFaViewModel2 = twoFaViewModel;
            modifier2 = modifier;
        }
        ComposeModifier modifier4 = modifier2;
        TwoFaViewModel twoFaViewModel4 = twoFaViewModel2;
        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
                // Because changed | 1 sets bit 0, a restarted call can take the branch that keeps
                // the passed-in view model and modifier. On the resolve path those are the
                // resolved instance and the empty modifier.
                EnterTwoFaCodeScreen(screenVariant, scrollState, innerPadding, modifier4, twoFaViewModel4, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
