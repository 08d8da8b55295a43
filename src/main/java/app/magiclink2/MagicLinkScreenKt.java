/*
 * Renders the magic-link request screen. MagicLinkScreen either keeps the view model it was given
 * or resolves one through the current ViewModelStoreOwner and a Hilt factory. It reads that view
 * model's UI state, wraps four of its methods as click callbacks and bundles them with the state
 * in a MagicLinkCallbacks. It passes that bundle, the event flow and the route callbacks to
 * MagicLinkThemedContent under ColorSchemes.ResetTheme. MagicLinkBody hands MagicLinkContent and
 * contentLambda to SettingsComposables.ThemedSurface. Both functions derive a flags word from
 * changed and per-parameter checks, and when inner.r() returns a slot they register a lambda that
 * calls them again.
 */
package app.magiclink2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.access.SqlDao;

import au.a_2;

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

import kotlinx.coroutines.flow.MutableSharedFlow;

import lambdas.ComposableBlock;

import modifier.EmptyModifier;

import owners.StoreOwners;

import refs.UnaryReference;

import runtime.ValueHolder;

import state.StateCollectors;

import support.ViewModelSupport;

import ui.ComposeModifier;
import ui.SharedScreenLambda;
import ui.theme2.ColorSchemes;

public abstract class MagicLinkScreenKt {
    public static final int zeroFlagsAlt = 0;
    public static final int zeroFlags = 0;
    /**
     * Built once in the static initializer and passed by every MagicLinkBody call as
     * ThemedSurface's fifth argument.
     */
    public static final ComposableBlock contentLambda;

    static {
        SharedScreenLambda rawContent = new SharedScreenLambda(3);
        contentLambda = new ComposableBlock(rawContent, false, 107049121);
    }

    public static final void MagicLinkScreen(a_2 onBack, q0_2 contentOptions, a_2 onSupportClick,
                                             a_2 onLoginPasswordClick, AnimatedVisibilityScope headerMetadata,
                                             ComposeModifier modifier, MagicLinkViewModel viewModel,
                                             s_2 inner, int changed) {

        inner.Z(1291920157);
        // Each parameter adds one of two values by the outcome of its check, e.g. 4 or 2 for
        // onBack, 32 or 16 for contentOptions; 0xB0000 is added unconditionally.
        int flags = changed | (inner.h(onBack) ? 4 : 2)
                | (inner.h(contentOptions) ? 32 : 16)
                | (inner.h(onSupportClick) ? 256 : 128)
                | (inner.h(onLoginPasswordClick) ? 2048 : 1024)
                | (inner.f(headerMetadata) ? 16384 : 8192)
                | 0xB0000;

        ComposeModifier lock;
        MagicLinkViewModel viewModelLatest;
        // With changed 0 and every check false, flags masked by 0x92493 is exactly 0x92492 and the
        // second argument is false; with changed 0, a true onBack check swaps 2 for 4, bit 1 drops
        // out and it becomes true.
        if (inner.O(flags & 1, (0x92493 & flags) != 0x92492)) {
            inner.T();
            // The caller's modifier and viewModel are kept only here. Otherwise both are replaced:
            // the view model is fetched through the owner and lock becomes the empty modifier.
            if ((changed & 1) != 0 && !inner.y()) {
                inner.R();
                lock = modifier;
                viewModelLatest = viewModel;
            } else {
                inner.Y(1890788296);
                ViewModelStoreOwner viewModelOwner = StoreOwners.current(inner);
                // Without an owner the failure is reported and the function returns at once, so
                // neither the content nor the restart lambda below is set up.
                if (viewModelOwner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory hiltFactory = SqlDao.createHiltViewModelFactory(viewModelOwner, inner.getComposer(), 0);
                inner.Y(1729797275);
                CreationExtras creationExtras;
                // Creation extras come from the owner's defaults when it offers them, otherwise
                // CreationExtras.Empty.
                if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) viewModelOwner).getDefaultViewModelCreationExtras();
                } else {
                    creationExtras = CreationExtras.Empty.INSTANCE;
                }
                ViewModel viewModel2 = ViewModelSupport.resolveViewModel(MagicLinkViewModel.class, viewModelOwner,
                        hiltFactory, creationExtras, inner);
                inner.p(false);
                inner.p(false);
                viewModelLatest = (MagicLinkViewModel) viewModel2;
                lock = EmptyModifier.INSTANCE;
            }
            inner.q();
            ValueHolder collectedState = StateCollectors.collect(viewModelLatest.getUiState(), inner);
            MutableSharedFlow events = viewModelLatest.getEvents();
            RequestMagicLinkScreenUiState state = (RequestMagicLinkScreenUiState) collectedState.getValue();
            MagicLinkViewModel capturedVm = viewModelLatest;
            boolean vmChanged = inner.h(capturedVm);
            // The value from inner.L() is kept unless the view-model check reported a change or
            // the value is EmptyComposerKey.EMPTY; then a reference to onUsePasswordClick on this
            // view model is built and handed to inner.h0. The three blocks below repeat this for
            // the send-link, SSO and OIDC methods.
            Object passwordCb = inner.L();
            ComposerKey comparison = EmptyComposerKey.EMPTY;
            if (vmChanged || passwordCb == comparison) {
                UnaryReference onUsePasswordClickRef = new UnaryReference(0, capturedVm, MagicLinkViewModel.class,
                        "onUsePasswordClick", "onUsePasswordClick()V", 0, 16);
                passwordCb = (a_2) onUsePasswordClickRef::invoke;
                inner.h0(passwordCb);
            }
            a_2 passwordAction = (a_2) passwordCb;
            MagicLinkViewModel capturedVm2 = viewModelLatest;
            boolean vmChanged2 = inner.h(capturedVm2);
            Object sendLinkCb = inner.L();
            if (vmChanged2 || sendLinkCb == comparison) {
                UnaryReference onSendTheLinkClickRef = new UnaryReference(0, capturedVm2, MagicLinkViewModel.class,
                        "onSendTheLinkClick", "onSendTheLinkClick()V", 0, 17);
                sendLinkCb = (a_2) onSendTheLinkClickRef::invoke;
                inner.h0(sendLinkCb);
            }
            a_2 sendLinkAction = (a_2) sendLinkCb;
            MagicLinkViewModel capturedVm3 = viewModelLatest;
            boolean vmChanged3 = inner.h(capturedVm3);
            Object samlCb = inner.L();
            if (vmChanged3 || samlCb == comparison) {
                UnaryReference onUseSsoClickRef = new UnaryReference(0, capturedVm3, MagicLinkViewModel.class,
                        "onUseSsoClick", "onUseSsoClick()V", 0, 18);
                samlCb = (a_2) onUseSsoClickRef::invoke;
                inner.h0(samlCb);
            }
            a_2 ssoAction = (a_2) samlCb;
            MagicLinkViewModel capturedVm4 = viewModelLatest;
            boolean vmChanged4 = inner.h(capturedVm4);
            Object oidcCb = inner.L();
            if (vmChanged4 || oidcCb == comparison) {
                UnaryReference onUseOidcClickRef = new UnaryReference(0, capturedVm4, MagicLinkViewModel.class,
                        "onUseOidcClick", "onUseOidcClick()V", 0, 19);
                oidcCb = (a_2) onUseOidcClickRef::invoke;
                inner.h0(oidcCb);
            }
            a_2 oidcAction = (a_2) oidcCb;

            // Bitwise | rather than || makes all five inner.f checks run even after one of them
            // returns true.
            boolean dirtyChanged = inner.f(state) | inner.f(sendLinkAction) | inner.f(passwordAction)
                    | inner.f(ssoAction) | inner.f(oidcAction);
            Object existing = inner.L();
            // A new MagicLinkCallbacks is built when the state or any callback check reports a
            // change or the stored value is EmptyComposerKey.EMPTY; otherwise the stored instance
            // is reused.
            if (dirtyChanged || existing == comparison) {
                existing = new MagicLinkCallbacks(state, sendLinkAction, passwordAction, ssoAction, oidcAction);
                inner.h0(existing);
            }
            MagicLinkCallbacks controller = (MagicLinkCallbacks) existing;

            // The view model's events go to the route: a close event to contentOptions, a submit
            // event to onSupportClick, a skip event to onBack. The top bar's back button calls
            // onLoginPasswordClick (MagicLinkBody's onBack).
            ComposableBlock innerContent = n1.g_2.c(-927570077,
                    new MagicLinkThemedContent(events, contentOptions, onSupportClick,
                            onBack, controller, headerMetadata, lock, onLoginPasswordClick),
                    inner);
            ColorSchemes.ResetTheme(false, innerContent, inner, 0x180);
        } else {
            inner.R();
            lock = modifier;
            viewModelLatest = viewModel;
        }

        // When inner.r() returns a slot, its d field gets a lambda that reruns MagicLinkScreen
        // with the same route callbacks and the modifier and view model resolved above.
        s1_2 slot = inner.r();
        if (slot != null) {
            // New locals are needed because lock and viewModelLatest are assigned in several
            // branches, and a Java lambda captures only effectively final locals.
            ComposeModifier restartModifier = lock;
            MagicLinkViewModel restartViewModel = viewModelLatest;
            slot.d = (Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
                // changed | 1 sets bit 0, so on the rerun the caller-value branch keeps the view
                // model resolved this time rather than fetching it again, as long as inner.y() is
                // false.
                MagicLinkScreen(onBack, contentOptions, onSupportClick, onLoginPasswordClick, headerMetadata,
                        restartModifier, restartViewModel, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Takes the callbacks bundle, the animated-visibility scope, a modifier and a back callback,
     * which is cast to Function0 for ThemedSurface.
     */
    public static final void MagicLinkBody(MagicLinkCallbacks controller,
                                           AnimatedVisibilityScope headerMetadata,
                                           ComposeModifier modifier, a_2 onBack,
                                           s_2 inner, int changed) {

        inner.Z(-1445112879);
        int flags = changed | (inner.f(controller) ? 4 : 2)
                | (inner.f(headerMetadata) ? 32 : 16)
                | (inner.f(modifier) ? 256 : 128)
                | (inner.h(onBack) ? 2048 : 1024);

        // 1171 masks bit 0 and the four lower choices (2, 16, 128, 1024); with changed 0 and every
        // check false the masked value is exactly 1170 and the second argument is false.
        if (inner.O(flags & 1, (flags & 1171) != 1170)) {
            ComposableBlock content = n1.g_2.c(-2127995678,
                    new MagicLinkContent(modifier, controller, 0), inner);
            // The last argument moves modifier's bits down six places into the first parameter's
            // slot (256 becomes 4, 128 becomes 2), keeps headerMetadata's bits under 0x70 and
            // onBack's under 0x1C00 in place, and adds the constant 0x36180.
            SettingsComposables.ThemedSurface(modifier, headerMetadata,
                    true, (Function0) onBack, contentLambda, content, inner.getComposer(),
                    (flags >> 6 & 0xE) | 0x36180 | flags & 0x70 | (flags & 0x1C00));
        } else {
            inner.R();
        }

        // Same restart hookup as MagicLinkScreen: the rerun receives the same arguments and
        // changed with bit 0 set.
        s1_2 slot = inner.r();
        if (slot != null) {
            slot.d = (Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
                MagicLinkBody(controller, headerMetadata, modifier, onBack, (s_2) restartComposer,
                        ComposerHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
