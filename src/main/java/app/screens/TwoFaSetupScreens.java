/*
 * Composes the TwoFaSetup complete screen. TwoFaSetupRoute resolves a GovLoginViewModel when
 * defaults apply and collects its state flow. It bundles the current state with a remembered
 * reference to the model's onContinueClick as TwoFaSetupActions. It then hands those actions, the
 * pending-result flow and its callbacks to a content lambda inside ResetTheme. TwoFaSetupContent
 * wraps a body built from the actions in a ThemedSurface. Both functions compute change bits, skip
 * when shouldExecute declines, and register a restart callback that reruns them with the values
 * they resolved.
 */
package app.screens;

import androidx.compose.foundation.b2_2;
import androidx.compose.foundation.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.expandable.SettingsComposables;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.TargetHandle;

import lambdas.ComposableBlock;
import composable.ComposableLambdas;

import app.access.SqlDao;

import errors.Failures;

import hilt.HiltFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import owners.StoreOwners;

import runtime.ValueHolder;

import support.ViewModelSupport;

import state.StateCollectors;

import ui.theme2.ColorSchemes;

import ui.ComposeModifier;
import modifier.EmptyModifier;

public abstract class TwoFaSetupScreens {
    public static final int DefaultFlagsA = 0;
    public static final int DefaultFlagsB = 0;
    /**
     * Created once when the class is initialized, and passed to every ThemedSurface call in
     * TwoFaSetupContent.
     */
    public static final ComposableBlock ContentBackground = new ComposableBlock(new b2_2(2), false, 512840412);

    /**
     * onContinue, onBack and p1 must be non-null. When the defaults need computing, r falls back
     * to the empty modifier and m to a view model resolved from the current store owner.
     */
    public static final void TwoFaSetupRoute(Function0 onContinue, Function0 onBack, AnimatedVisibilityScope p1, ComposeModifier r, GovLoginViewModel m, Composer s, int i) {
        onContinue.getClass();
        onBack.getClass();
        p1.getClass();
        s.startRestartGroup(-1492522603);
        // Each argument adds one of two bits depending on whether it changed, and a fixed constant
        // is always added. With i = 0 and nothing changed, i2 is 11410, and 11410 & 9363 is 9362,
        // so shouldExecute gets (0, false). A changed onContinue gives 11412, which masks to 9360
        // and yields true.
        int i2 = i | (s.changedInstance(onContinue) ? 4 : 2) | (s.changedInstance(onBack) ? 32 : 16) | (s.changed(p1) ? 256 : 128) | 11264;
        ComposeModifier r1;
        GovLoginViewModel m1;
        if (s.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            s.startDefaults();
            // The restart callback sends i | 1 through updateChangedFlags. With bit 1 set and
            // valid defaults, the r and m passed in are kept.
            if ((i & 1) != 0 && !s.getDefaultsInvalid()) {
                s.skipToGroupEnd();
                r1 = r;
                m1 = m;
            } else {
                s.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(s);
                if (owner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory factory = SqlDao.createHiltViewModelFactory(owner, s.getComposer(), 0);
                s.startReplaceGroup(1729797275);
                // Creation extras come from the owner when it has a default factory. Otherwise
                // the empty extras are used.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelSupport.resolveViewModel(GovLoginViewModel.class, owner, factory, extras, s);
                s.endGroup(false);
                s.endGroup(false);
                m1 = (GovLoginViewModel) viewModel;
                r1 = EmptyModifier.INSTANCE;
            }
            s.endDefaults();
            // State is collected on each composition and read once into value. The pending-result
            // flow is passed on without being collected.
            ValueHolder state = StateCollectors.collect(m1.createBuilder(), s);
            MutableSharedFlow f2 = m1.getPendingResult();
            TwoFaSetupCompleteScreenUiState value = (TwoFaSetupCompleteScreenUiState) state.getValue();
            boolean h1b = s.changedInstance(m1);
            Object remembered = s.rememberedValue();
            // Rebuilt only when m1 is a different instance, so recompositions with the same model
            // reuse one Function0.
            if (h1b || remembered == EmptyComposerKey.VALUE) {
                q0_2 reference = new q0_2(0, m1, GovLoginViewModel.class, "onContinueClick", "onContinueClick()V", 0, 8);
                s.updateRememberedValue(reference);
                remembered = reference;
            }
            Function0 onContinueClick = (Function0) remembered;
            value.getClass();
            onContinueClick.getClass();
            // Here (0 & 0x70 ^ 0x30) is 48, which is above 32, so changed(onContinueClick) always
            // runs, while (0 & 0x30) == 32 is false. z therefore equals changed(value) |
            // changed(onContinueClick).
            boolean z = s.changed(value) | ((0 & 0x70 ^ 0x30) > 32 && s.changed(onContinueClick) || (0 & 0x30) == 32);
            Object remembered2 = s.rememberedValue();
            if (z || remembered2 == EmptyComposerKey.VALUE) {
                TwoFaSetupActions twoFaSetupActions = new TwoFaSetupActions(value, onContinueClick);
                s.updateRememberedValue(twoFaSetupActions);
                remembered2 = twoFaSetupActions;
            }
            // The remembered lambda captures the flow, onBack, the actions, p1, the resolved
            // modifier and onContinue. ResetTheme gets false and the fixed flags 384.
            ColorSchemes.ResetTheme(false, ComposableLambdas.rememberLambda(2071914203, new ComposeContentLambda(f2, onBack, (TwoFaSetupActions) remembered2, p1, r1, onContinue), s), s, 384);
        } else {
            s.skipToGroupEnd();
            r1 = r;
            m1 = m;
        }
        // If a handle comes back, its callback reruns the route with the resolved modifier and
        // view model, so the defaults block does not resolve them again unless defaults are
        // invalid.
        TargetHandle r2 = s.endRestartGroup();
        if (r2 != null) {
            ComposeModifier restartModifier = r1;
            GovLoginViewModel restartViewModel = m1;
            r2.callback = (Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                TwoFaSetupRoute(onContinue, onBack, p1, restartModifier, restartViewModel, (Composer) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Bit 4 of i2 means the modifier defaults to the empty modifier. Bit 8 means onContinue is
     * treated as absent and passed on as null.
     */
    public static final void TwoFaSetupContent(TwoFaSetupActions k2, AnimatedVisibilityScope navigator, ComposeModifier modifier, Function0 onContinue, Composer s, int i, int i2) {
        Function0 action;
        k2.getClass();
        navigator.getClass();
        s.startRestartGroup(-785335325);
        int i3 = (s.changed(k2) ? 4 : 2) | i | (s.changed(navigator) ? 32 : 16);
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else {
            i3 |= s.changed(modifier) ? 256 : 128;
        }
        ComposeModifier r = modifier;
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            action = onContinue;
        } else {
            action = onContinue;
            i3 |= s.changedInstance(action) ? 2048 : 1024;
        }
        // With i = 0, no defaults bits and nothing changed, i3 is 2 | 16 | 128 | 1024 = 1170. That
        // masks to 1170 and gives (0, false). Any changed argument alters a masked bit and gives
        // true.
        if (s.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if ((i2 & 4) != 0) {
                r = EmptyModifier.INSTANCE;
            }
            Function0 resolvedAction = (i2 & 8) != 0 ? null : onContinue;
            // The last argument repacks i3. Modifier bits shift down six into bits 1 to 3,
            // navigator bits (i3 & 112) and onContinue bits (i3 & 7168) stay in place, and a fixed
            // constant is added.
            SettingsComposables.ThemedSurface(r, navigator, true, resolvedAction, ContentBackground, ComposableLambdas.rememberLambda(-1351376419, new TwoFaSetupContentBody(k2, 0), s), s.getComposer(), (i3 >> 6) & 14 | 221568 | (i3 & 112) | (i3 & 7168));
            // Stored so that the restart passes null when bit 8 of i2 is set.
            action = resolvedAction;
        } else {
            s.skipToGroupEnd();
        }
        TargetHandle r2 = s.endRestartGroup();
        if (r2 != null) {
            ComposeModifier restartModifier = r;
            Function0 restartAction = action;
            r2.callback = (Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                // The restart sends updateChangedFlags(1) instead of the incoming i, together with
                // the same i2, so the defaults bits apply again.
                TwoFaSetupContent(k2, navigator, restartModifier, restartAction, (Composer) restartComposer, ComposerHelpers.updateChangedFlags(1), i2);
                return Unit.INSTANCE;
            };
        }
    }
}
