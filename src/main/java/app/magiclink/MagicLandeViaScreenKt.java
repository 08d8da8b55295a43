/*
 * Builds a screen in two layers. MagicLandeViaScreenWithViewModel gets a LandeViaViewModel from
 * the current ViewModelStoreOwner through a Hilt factory, reads the state collected from its
 * createBuilder() result, and pairs that state with a bound reference to onSendAnotherEmailClick
 * in a MagicLandeViaScreenModel that is kept until either part changes. Inside
 * ColorSchemes.ResetTheme it calls MagicLandeViaScreen, which passes the modifier, surfaceColor, a
 * callback and two content lambdas to SettingsComposables.ThemedSurface. When composer.r() returns
 * a scope, each function sets its d to a lambda that repeats the call with i | 1.
 */
package app.magiclink;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.access.SqlDao;
import app.expandable.SettingsComposables;
import app.ui3.m3_2;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import errors.Failures;
import hilt.HiltFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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

public abstract class MagicLandeViaScreenKt {
    /**
     * Created once for the class and passed as ThemedSurface's fifth argument on every call; only
     * the sixth, the lambda around the caller's model, is rebuilt per call.
     */
    public static final ComposableBlock contentLambda = new ComposableBlock(new m3_2(15), false, -61224665);

    public static final void MagicLandeViaScreen(final MagicLandeViaScreenModel model, final AnimatedVisibilityScope surfaceColor,
            ComposeModifier composeModifier, final Function0 responseStatus, final Function0 action, s_2 composer, int i) {
        composer.Z(-1837398983);
        // Each argument contributes one of a pair of bits: the higher one when composer.f or
        // composer.h returns true, the lower one otherwise. For example, model gives 4 or 2,
        // surfaceColor 32 or 16, and action 16384 or 8192.
        int flags = i | (composer.f(model) ? 4 : 2) | (composer.f(surfaceColor) ? 32 : 16) | (composer.f(composeModifier) ? 256 : 128)
                | (composer.h(responseStatus) ? 2048 : 1024) | (composer.h(action) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 and each argument's lower bit. With i = 0 and every check
        // false, the masked value is 2+16+128+1024+8192 = 9362, so the second argument to
        // composer.O is false.
        if (composer.O(flags & 1, (flags & 0x2493) != 9362)) {
            ComposableBlock composableLambda = ComposableLambdas.composableLambda(-533222074, new LandeViaContent(composeModifier, model, responseStatus, 0), composer);
            // The last argument moves bits into ThemedSurface's parameter slots: flags >> 6 & 0xe
            // turns composeModifier's 256/128 into 4/2, flags & 0x70 keeps surfaceColor's 32/16,
            // and flags >> 3 & 0x1c00 turns action's 16384/8192 into 2048/1024.
            SettingsComposables.ThemedSurface(composeModifier, surfaceColor, true, action, contentLambda, composableLambda, composer.getComposer(),
                    flags >> 6 & 0xe | 0x36180 | flags & 0x70 | flags >> 3 & 0x1c00);
        } else {
            composer.R();
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                MagicLandeViaScreen(model, surfaceColor, composeModifier, responseStatus, action, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void MagicLandeViaScreenWithViewModel(final Function0 navigateOnSuccess, final Function0 navigateOnDismiss,
            final AnimatedVisibilityScope surfaceColor, ComposeModifier composeModifier, LandeViaViewModel landeViaViewModel,
            s_2 composer, final int i) {
        LandeViaViewModel landeViaViewModel2;
        ComposeModifier composeModifier2;
        composer.Z(120261051);
        // composeModifier and landeViaViewModel are never checked; 0x2c00 sets fixed bits for
        // them, and 1024 and 8192 of those fall inside the 0x2493 mask. With i = 0 and the three
        // checks false, the masked value again equals 9362.
        int flags = i | (composer.h(navigateOnSuccess) ? 4 : 2) | (composer.h(navigateOnDismiss) ? 32 : 16) | (composer.f(surfaceColor) ? 256 : 128) | 0x2c00;
        if (composer.O(flags & 1, (flags & 0x2493) != 9362)) {
            composer.T();
            // The restart lambda below passes i | 1. On such a rerun, when composer.y() is false,
            // the modifier and view model captured from the earlier run are reused and no new view
            // model is resolved.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                composeModifier2 = composeModifier;
                landeViaViewModel2 = landeViaViewModel;
            } else {
                composer.Y(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Without an owner the message is reported and the call returns at once, so no
                // view model is resolved and no restart lambda is stored for this call.
                if (owner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory viewModelFactory = SqlDao.createHiltViewModelFactory(owner, composer.getComposer(), 0);
                composer.Y(1729797275);
                // Owners that supply default creation extras pass them on. Every other owner gets
                // CreationExtras.Empty.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelSupport.resolveViewModel(LandeViaViewModel.class, owner, viewModelFactory, creationExtras, composer);
                composer.p(false);
                composer.p(false);
                landeViaViewModel2 = (LandeViaViewModel) viewModel;
                // The default modifier is EmptyModifier.INSTANCE, whatever composeModifier held.
                composeModifier2 = EmptyModifier.INSTANCE;
            }
            composer.q();
            ValueHolder uiStateValue = StateCollectors.collect(landeViaViewModel2.createBuilder(), composer);
            MagicLandeViaScreenUiState uiState = (MagicLandeViaScreenUiState) uiStateValue.getValue();
            boolean changedInvalidate = composer.h(landeViaViewModel2);
            Object obj = composer.L();
            ComposerKey emptyComposerKey = EmptyComposerKey.EMPTY;
            // A new invoker is made only when the view model changed or the slot holds EmptyComposerKey.EMPTY.
            // Otherwise the stored one is reused, so the same action object survives reruns.
            if (changedInvalidate || obj == emptyComposerKey) {
                // Bound to landeViaViewModel2, so invoking it calls onSendAnotherEmailClick on
                // that instance. The descriptor "()V" marks a void method with no arguments, which
                // matches the Function0 cast below.
                UnaryReference invoker = new UnaryReference(0, landeViaViewModel2, LandeViaViewModel.class, "onSendAnotherEmailClick", "onSendAnotherEmailClick()V", 0, 13);
                composer.h0(invoker);
                obj = invoker;
            }
            Function0 action = (Function0) (FunctionReference) obj;
            boolean changed = composer.f(uiState) | composer.f(action);
            Object obj2 = composer.L();
            // A new holder is built only when the state or the action changed, or the slot holds
            // EmptyComposerKey.EMPTY. Otherwise the stored holder is passed on, so
            // MagicLandeViaScreen receives the same instance.
            if (changed || obj2 == emptyComposerKey) {
                obj2 = new MagicLandeViaScreenModel(uiState, action);
                composer.h0(obj2);
            }
            final MagicLandeViaScreenModel model = (MagicLandeViaScreenModel) obj2;
            final ComposeModifier bodyModifier = composeModifier2;
            // Inside the app theme: the second callback goes to the body's "log in another way"
            // link, the first to the back button.
            ColorSchemes.ResetTheme(false, ComposableLambdas.composableLambda(-1240291327, (kotlin.jvm.functions.Function2<Object, Object, Unit>) (themeComposer, themeChanged) -> {
                s_2 content = (s_2) themeComposer;
                int contentFlags = (Integer) themeChanged;
                if (content.O(contentFlags & 1, (contentFlags & 3) != 2)) {
                    // navigateOnDismiss becomes responseStatus, which goes into LandeViaContent,
                    // and navigateOnSuccess becomes action, which goes to ThemedSurface.
                    MagicLandeViaScreen(model, surfaceColor, bodyModifier, navigateOnDismiss, navigateOnSuccess, content, 0);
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
        s1_2 scope = composer.r();
        if (scope != null) {
            // The restart captures the resolved modifier and view model rather than the caller's
            // arguments; together with i | 1, this lets a rerun reuse them.
            ComposeModifier restartModifier = composeModifier2;
            LandeViaViewModel restartViewModel = landeViaViewModel2;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                MagicLandeViaScreenWithViewModel(navigateOnSuccess, navigateOnDismiss, surfaceColor, restartModifier, restartViewModel, (s_2) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
