/*
 * Composes the two-factor set-up screen. TwoFaRequiredScreen resolves a TwoFaViewModel, through
 * the Hilt factory when defaults apply, and reads its UI state and events. It pairs the state with
 * a callback bound to the view model's onSetUpClick and passes both to a ComposeContentLambda
 * inside ResetTheme. TwoFaRequiredContent draws a ThemedSurface around TwoFaScreenContent. Each
 * function builds dirty bits from its arguments and registers a lambda that calls it again.
 */
package app.twofa;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.access.SqlDao;
import app.expandable.SettingsComposables;
import app.lockdown.DispatchAction;
import app.screens.ComposeContentLambda;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import errors.Failures;

import hilt.HiltFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

import lambdas.ComposableBlock;

import modifier.EmptyModifier;

import owners.StoreOwners;

import runtime.ValueHolder;

import state.StateCollectors;

import support.ViewModelSupport;

import ui.ComposeModifier;
import ui.SharedScreenLambda;
import ui.theme2.ColorSchemes;

public abstract class TwoFaRequiredScreenKt {
    public static final int FLAGS_DEFAULT_A = 0;
    public static final int FLAGS_DEFAULT_B = 0;
    /**
     * This shared block is passed as the fifth ThemedSurface argument in TwoFaRequiredContent.
     */
    public static final ComposableBlock SCREEN_COMPOSABLE = new ComposableBlock(new SharedScreenLambda(26), false, 752791997);

    public static final void TwoFaRequiredContent(TwoFaRequiredActions twoFaRequiredActions, AnimatedVisibilityScope contentPadding, ComposeModifier composeModifier, au.a_2 action, s_2 composer, int i) {
        twoFaRequiredActions.getClass();
        contentPadding.getClass();
        composer.Z(-463820583);
        // Each argument adds one of two bits, picked by composer.f or composer.h: 4 or 2 for the
        // actions, 32 or 16 for the padding, 256 or 128 for the modifier, and 2048 or 1024 for
        // action.
        int dirty = composer.f(twoFaRequiredActions) ? 4 : 2;
        dirty |= i;
        dirty |= composer.f(contentPadding) ? 32 : 16;
        dirty |= composer.f(composeModifier) ? 256 : 128;
        dirty |= composer.h(action) ? 2048 : 1024;

        // dirty & 1171 equals 1170 only when every argument gave its low bit and bit 1 is clear.
        // For example, i = 0 with all checks false gives 1170, so the second argument is false; a
        // 4 instead of 2 gives 1168, so it is true.
        if (!composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            composer.R();
        } else {
            ComposableBlock content = n1.g_2.c(1924000668, new TwoFaScreenContent(twoFaRequiredActions, 0), composer);
            int shifted = dirty >> 6;
            // (dirty >> 6) & 14 moves the modifier bits to the first slot, so 256 >> 6 = 4. Masks
            // 112 and 7168 keep the padding and action bits in place, and 221568 = 384 + 24576 +
            // 196608 fixes the remaining three slots.
            SettingsComposables.ThemedSurface(composeModifier, contentPadding, true, (Function0) action, SCREEN_COMPOSABLE, content, composer.getComposer(), (shifted & 14) | 221568 | (dirty & 112) | (dirty & 7168));
        }

        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
                TwoFaRequiredContent(twoFaRequiredActions, contentPadding, composeModifier, action, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void TwoFaRequiredScreen(Function0 host, au.a_2 action, AnimatedVisibilityScope contentPadding, ComposeModifier composeModifier, TwoFaViewModel twoFaViewModel, s_2 composer, int i) {
        ComposeModifier composeModifier2;
        TwoFaViewModel twoFaViewModel2;
        action.getClass();
        contentPadding.getClass();
        composer.Z(1826269007);
        int dirty = composer.h(host) ? 4 : 2;
        dirty |= i;
        dirty |= composer.h(action) ? 32 : 16;
        dirty |= composer.f(contentPadding) ? 256 : 128;
        // host, action and contentPadding add 4/2, 32/16 and 256/128. 11264 = 1024 + 2048 + 8192
        // fills the modifier and view model positions with constants instead of checks.
        dirty |= 11264;

        // For example, i = 0 with all checks false gives 11410, and 11410 & 9363 = 9362, so the
        // second argument is false. A true host check gives 11412 & 9363 = 9360, which makes it
        // true.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            composer.T();
            // The passed values survive only when bit 1 of i is set and composer.y() is false.
            // Otherwise the modifier and the view model are both replaced by defaults.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                composeModifier2 = composeModifier;
                twoFaViewModel2 = twoFaViewModel;
            } else {
                // Default arguments: obtain the view model from the current ViewModelStoreOwner.
                composer.Y(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Reporting a missing owner also returns before composer.q() and before any
                // restart lambda is set.
                if (owner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory factory = SqlDao.createHiltViewModelFactory(owner, composer.getComposer(), 0);
                composer.Y(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelSupport.resolveViewModel(TwoFaViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                twoFaViewModel2 = (TwoFaViewModel) viewModel;
                composeModifier2 = EmptyModifier.INSTANCE;
            }
            composer.q();
            ValueHolder uiState$delegate = StateCollectors.collect(twoFaViewModel2.getUiState(), composer);
            MutableSharedFlow events = twoFaViewModel2.getEvents();
            TwoFaRequiredScreenUiState uiState = (TwoFaRequiredScreenUiState) uiState$delegate.getValue();
            boolean changed = composer.h(twoFaViewModel2);
            Object remembered = composer.L();
            Object empty = EmptyComposerKey.EMPTY;
            // A callback is built only when composer.h(twoFaViewModel2) is true or composer.L()
            // gave EmptyComposerKey.EMPTY. Otherwise the object from L() is reused.
            if (changed || remembered == empty) {
                DispatchAction dispatchAction = new DispatchAction(0, twoFaViewModel2, TwoFaViewModel.class, "onSetUpClick", "onSetUpClick()V", 0, 22);
                remembered = (au.a_2) dispatchAction::invoke;
                composer.h0(remembered);
            }
            au.a_2 onSetUpClick = (au.a_2) remembered;
            // A null state or callback fails here with NullPointerException, before
            // TwoFaRequiredActions is built.
            uiState.getClass();
            onSetUpClick.getClass();
            boolean inputsChanged = composer.f(uiState) | composer.f(onSetUpClick);
            Object rememberedActions = composer.L();
            if (inputsChanged || rememberedActions == empty) {
                rememberedActions = new TwoFaRequiredActions(uiState, onSetUpClick);
                composer.h0(rememberedActions);
            }
            ColorSchemes.ResetTheme(false, n1.g_2.c(1979876245, new ComposeContentLambda(events, action, (TwoFaRequiredActions) rememberedActions, contentPadding, composeModifier2, host, 5), composer), composer, 384);
        } else {
            composer.R();
            composeModifier2 = composeModifier;
            twoFaViewModel2 = twoFaViewModel;
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            // On restart, the resolved modifier and view model are passed back in rather than the
            // original arguments.
            ComposeModifier restartModifier = composeModifier2;
            TwoFaViewModel restartViewModel = twoFaViewModel2;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
                TwoFaRequiredScreen(host, action, contentPadding, restartModifier, restartViewModel, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
