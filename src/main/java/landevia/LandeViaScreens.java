/*
 * Draws the password-reset link confirmation screen in two composable steps. LandeViaScreen gets a
 * LandeViaViewModel from the current ViewModelStoreOwner through a Hilt factory. It turns the view
 * model's state flow and its onSendAnotherEmailClick into a cached MagicLandeViaScreenModel, which
 * it hands with the callbacks into ResetTheme. There LandeViaBody wraps LandeViaContent in a
 * ThemedSurface with the shared titleSlot. Both methods pack per-argument codes into an int,
 * branch on composer.O over it, and set a restart block that calls the method again with the same
 * arguments and bit 0 of the flags set.
 */
package landevia;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.access.SqlDao;
import app.expandable.SettingsComposables;
import app.landevia.LandeViaContent;
import app.landevia.LandeViaViewModel;
import app.ui3.m3_2;
import app.magiclink.MagicLandeViaScreenModel;
import app.magiclink.MagicLandeViaScreenUiState;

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
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import modifier.EmptyModifier;
import owners.StoreOwners;
import refs.UnaryReference;
import runtime.ValueHolder;
import state.StateCollectors;
import support.ViewModelSupport;
import ui.ComposeModifier;

import ui.theme2.ColorSchemes;

/**
 * The password-reset link confirmation screen (password_reset_link_confirmation_route): the same
 * layout as the magic-link confirmation (MagicLandeViaScreenKt), over app.landevia's view model and
 * body. onBack is the top bar's back button, loginAction the "log in another way" link.
 */
public abstract class LandeViaScreens {
    /** ThemedSurface's title slot, shared by every LandeViaBody call (the body draws the header). */
    public static final ComposableBlock titleSlot = new ComposableBlock(new m3_2(15), false, -61224665);

    /**
     * Resolves the view model unless one is given, reads its state and shows LandeViaBody in the
     * app theme; the send-another-email button calls the view model's onSendAnotherEmailClick.
     */
    public static final void LandeViaScreen(final Function0 onBack, final Function0 loginAction, final AnimatedVisibilityScope scope,
            ComposeModifier composeModifier, LandeViaViewModel landeViaViewModel, s_2 composer, final int i) {
        LandeViaViewModel landeViaViewModel2;
        ComposeModifier composeModifier2;
        composer.Z(-1104829931);
        // 0x2c00 fixes the codes for the modifier and the view model without testing them, as in
        // MagicLandeViaScreenWithViewModel.
        int flags = i | (composer.h(onBack) ? 4 : 2) | (composer.h(loginAction) ? 32 : 16) | (composer.f(scope) ? 256 : 128) | 0x2c00;
        // The mask 0x2493 keeps bit 0 and the lower code of each field (2, 16, 128, 0x400,
        // 0x2000). The second argument is false only when all of those are set and bit 0 is clear.
        // For example, if h, h and f all return false, the lower codes 2|16|128 plus 0x2400 from
        // 0x2c00 give 0x2492 = 9362.
        if (composer.O(flags & 1, (flags & 0x2493) != 9362)) {
            composer.T();
            // The restart block passes i | 1, so a rerun through it keeps the modifier and view
            // model it captured instead of resolving them again, unless composer.y() returns true.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                composeModifier2 = composeModifier;
                landeViaViewModel2 = landeViaViewModel;
            } else {
                composer.Y(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Without an owner no view model can be obtained, and no restart is registered.
                if (owner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory viewModelFactory = SqlDao.createHiltViewModelFactory(owner, composer.getComposer(), 0);
                composer.Y(1729797275);
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelSupport.resolveViewModel(LandeViaViewModel.class, owner, viewModelFactory, creationExtras, composer);
                composer.p(false);
                composer.p(false);
                landeViaViewModel2 = (LandeViaViewModel) viewModel;
                // Whenever the view model is resolved here, the modifier passed in is dropped and
                // EmptyModifier is used.
                composeModifier2 = EmptyModifier.INSTANCE;
            }
            composer.q();
            // The holder's value is read on every pass and cast, so the flow from createBuilder()
            // must hold a MagicLandeViaScreenUiState.
            ValueHolder uiStateValue = StateCollectors.collect(landeViaViewModel2.createBuilder(), composer);
            MagicLandeViaScreenUiState uiState = (MagicLandeViaScreenUiState) uiStateValue.getValue();
            boolean changedInvalidate = composer.h(landeViaViewModel2);
            Object obj = composer.L();
            ComposerKey emptyComposerKey = EmptyComposerKey.EMPTY;
            // A new reference is stored only when composer.h returns true for the view model or
            // the slot is still EMPTY. Otherwise the stored object is reused, so action stays the
            // same instance for the check below.
            if (changedInvalidate || obj == emptyComposerKey) {
                UnaryReference invoker = new UnaryReference(0, landeViaViewModel2, LandeViaViewModel.class, "onSendAnotherEmailClick", "onSendAnotherEmailClick()V", 0, 1);
                composer.h0(invoker);
                obj = invoker;
            }
            Function0 action = (Function0) (FunctionReference) obj;
            boolean changed = composer.f(uiState) | composer.f(action);
            Object obj2 = composer.L();
            // The model is rebuilt when composer.f returns true for uiState or for action, or when
            // the slot is EMPTY; otherwise the stored model is passed on as is.
            if (changed || obj2 == emptyComposerKey) {
                obj2 = new MagicLandeViaScreenModel(uiState, action);
                composer.h0(obj2);
            }
            final MagicLandeViaScreenModel model = (MagicLandeViaScreenModel) obj2;
            // Copied into final locals because composeModifier2 is assigned on several paths, and
            // Java lambdas capture only effectively final variables.
            final ComposeModifier bodyModifier = composeModifier2;
            ColorSchemes.ResetTheme(false, ComposableLambdas.composableLambda(1520993207, (Function2<Object, Object, Unit>) (themeComposer, themeChanged) -> {
                s_2 content = (s_2) themeComposer;
                int contentFlags = (Integer) themeChanged;
                if (content.O(contentFlags & 1, (contentFlags & 3) != 2)) {
                    // The theme content passes 0 as the flags, so each field in LandeViaBody comes
                    // only from its own f and h calls.
                    LandeViaBody(model, scope, bodyModifier, loginAction, onBack, content, 0);
                } else {
                    content.R();
                }
                return Unit.INSTANCE;
            }, composer), composer, 384);
        } else {
            composer.R();
            composeModifier2 = composeModifier;
            landeViaViewModel2 = landeViaViewModel;
        }
        // This is reached on every path except the missing-owner return. It reruns LandeViaScreen
        // with the captured arguments, and updateChangedFlags(i | 1) carries the bit 0 that the
        // branch above checks.
        s1_2 restartScope = composer.r();
        if (restartScope != null) {
            ComposeModifier restartModifier = composeModifier2;
            LandeViaViewModel restartViewModel = landeViaViewModel2;
            restartScope.d = (Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                LandeViaScreen(onBack, loginAction, scope, restartModifier, restartViewModel, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The body in a ThemedSurface with the confirmation screens' title slot (m3_2 kind 15): app.landevia's
     * LandeViaContent with the model and the "log in another way" callback.
     */
    public static final void LandeViaBody(final MagicLandeViaScreenModel model, final AnimatedVisibilityScope scope,
            final ComposeModifier composeModifier, final Function0 loginAction, final Function0 onBack, s_2 composer, final int i) {
        composer.Z(-2011733525);
        // Codes per argument: model 4 or 2, scope 32 or 16, modifier 256 or 128, loginAction 2048
        // or 1024, onBack 16384 or 8192, each in a 3-bit field at bit 1 + 3 × position.
        int flags = i | (composer.f(model) ? 4 : 2) | (composer.f(scope) ? 32 : 16) | (composer.f(composeModifier) ? 256 : 128)
                | (composer.h(loginAction) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        // 9362 here means that model, scope, modifier, loginAction and onBack all got their lower
        // code and bit 0 is clear.
        if (composer.O(flags & 1, (flags & 0x2493) != 9362)) {
            // loginAction goes only into LandeViaContent, while the modifier goes both to the
            // surface and to the content.
            ComposableBlock body = ComposableLambdas.composableLambda(-707311066, new LandeViaContent(composeModifier, model, loginAction, 0), composer);
            // Fields are moved to ThemedSurface's positions: modifier from bits 7-9 down to 1-3
            // (>> 6 & 0xe), scope stays at 4-6, and onBack from 13-15 down to 10-12. 0x36180 fixes
            // the codes 0x180, 0x6000 and 0x30000 for true, titleSlot and body.
            SettingsComposables.ThemedSurface(composeModifier, scope, true, onBack, titleSlot, body, composer.getComposer(),
                    flags >> 6 & 0xe | 0x36180 | flags & 0x70 | flags >> 3 & 0x1c00);
        } else {
            composer.R();
        }
        s1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = (Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                LandeViaBody(model, scope, composeModifier, loginAction, onBack, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
