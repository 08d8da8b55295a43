/*
 * Shows the SMS two-factor phone number step. PhoneNumberScreen either reuses the view model
 * passed in or obtains an SmsTwoFaSetupViewModel through a Hilt factory from the current
 * ViewModelStoreOwner. It collects the view model's UI state and remembers two callbacks bound to
 * it: onNextClick, which takes a String, and onPhoneInputChange, which takes nothing. State and
 * callbacks are packed into a remembered ScreenCallbacks and drawn inside ColorSchemes.ResetTheme,
 * while PhoneInputContent draws a ScreenCallbacks inside SettingsComposables.ThemedSurface. Both
 * functions open a restart group, and when a TargetHandle comes back they register a callback that
 * calls the same function again with the same arguments.
 */
package app.auth.twofa;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Action;
import functions.Function1;
import functions.Function2;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.TargetHandle;

import refs.UnaryReference;

import app.access.SqlDao;

import app.lockdown.DispatchAction;

import app.screens.ComposeContentLambda;

import runtime.ValueHolder;

import errors.Failures;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;

import hilt.HiltFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import kotlinx.coroutines.flow.MutableSharedFlow;

import modifier.EmptyModifier;

import ui.ComposeModifier;
import ui.SharedScreenLambda;

import ui.theme2.ColorSchemes;

import app.expandable.SettingsComposables;

import owners.StoreOwners;

import state.StateCollectors;

import support.ViewModelSupport;

public abstract class PhoneInputScreens {
    /**
     * Built once when the class loads and passed to every ThemedSurface call in PhoneInputContent
     * as a fixed slot beside the per-call content.
     */
    public static final ComposableBlock contentLambda;
    public static final int defaultFlags = 0;
    public static final int defaultMode = 0;

    static {
        contentLambda = new ComposableBlock(new SharedScreenLambda(22), false, -1298140730);
    }

    public static final void PhoneNumberScreen(Function0 router, Function2 function2, AnimatedVisibilityScope visibilityScope,
                                               ComposeModifier composeModifier, SmsTwoFaSetupViewModel smsTwoFaSetupViewModel, Composer composer, int n) {
        // Calling getClass on a null argument throws NullPointerException, so function2 and
        // visibilityScope must be non-null; router is not checked this way.
        function2.getClass();
        visibilityScope.getClass();
        composer.startRestartGroup(1508480177);
        // Each argument gets a two-bit slot: the higher bit when the composer reports it changed,
        // the lower bit otherwise, and the fixed bits 11264 (1024, 2048 and 8192) fill the
        // remaining slots. With n at 0 and nothing changed, n3 is 2|16|128|11264 = 11410, and
        // 11410 & 9363 = 9362, so the second argument to shouldExecute is false. A changed router
        // puts 4 in place of 2, the masked value becomes 9360, and that argument turns true.
        int n3 = n | (composer.changedInstance(router) ? 4 : 2) | (composer.changedInstance(function2) ? 32 : 16)
                | (composer.changed(visibilityScope) ? 256 : 128) | 11264;
        ComposeModifier modifier;
        SmsTwoFaSetupViewModel viewModel;
        if (composer.shouldExecute(n3 & 0x1, (n3 & 9363) != 9362)) {
            composer.startDefaults();
            // Bit 0 of n is set by the restart callback below, which passes n | 1 through
            // ComposerHelpers.updateChangedFlags. If the composer also reports its defaults valid,
            // the modifier and view model given as arguments are kept instead of being resolved
            // again.
            if ((n & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = composeModifier;
                viewModel = smsTwoFaSetupViewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    // Without an owner no view model can be resolved, so the failure is reported
                    // and nothing is drawn.
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory createHiltFactory = SqlDao.createHiltViewModelFactory(owner, composer.getComposer(), 0);
                composer.startReplaceGroup(1729797275);
                // An owner that supplies a default factory also supplies its default creation
                // extras; any other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel resolved = ViewModelSupport.resolveViewModel(SmsTwoFaSetupViewModel.class, owner, createHiltFactory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (SmsTwoFaSetupViewModel) resolved;
                // When defaults are computed, the incoming modifier is ignored and EmptyModifier
                // is used.
                modifier = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            // The UI state is read into a holder, and its current value is taken further down when
            // ScreenCallbacks is built.
            ValueHolder s = StateCollectors.collect(viewModel.getUiState(), composer);
            MutableSharedFlow eventFlow = viewModel.getEventFlow();
            boolean changed = composer.changedInstance(viewModel);
            Object l = composer.rememberedValue();
            ComposerKey empty = EmptyComposerKey.SENTINEL;
            // A new reference to onNextClick is made only on the first pass, when the remembered
            // value is SENTINEL, or when a different view model instance arrives. Otherwise the
            // same object is reused, so the ScreenCallbacks change check below does not see a new
            // callback on every pass.
            if (changed || l == empty) {
                UnaryReference h = new UnaryReference(1, viewModel, SmsTwoFaSetupViewModel.class, "onNextClick", "onNextClick(Ljava/lang/String;)V", 0, 23);
                composer.updateRememberedValue(h);
                l = h;
            }
            FunctionReference nextClickReference = (FunctionReference) l;
            boolean changed2 = composer.changedInstance(viewModel);
            Object l2 = composer.rememberedValue();
            if (changed2 || l2 == empty) {
                // onPhoneInputChange takes no arguments, so it is wrapped as an Action, and the
                // stored value is a method reference to this DispatchAction's invoke.
                DispatchAction d = new DispatchAction(0, viewModel, SmsTwoFaSetupViewModel.class, "onPhoneInputChange", "onPhoneInputChange()V", 0, 21);
                l2 = (Action) d::invoke;
                composer.updateRememberedValue(l2);
            }
            SmsTwoFaSetupScreenUiState sms = (SmsTwoFaSetupScreenUiState) s.getValue();
            Action action = (Action) l2;
            Function1 function1 = (Function1) nextClickReference;
            sms.getClass();
            action.getClass();
            function1.getClass();
            // Bitwise | is used rather than || so all three changed calls run every time; a new
            // ScreenCallbacks is built when any one of them reports a change.
            boolean changedState = composer.changed(sms) | composer.changed(action) | composer.changed(function1);
            Object l3 = composer.rememberedValue();
            if (changedState || l3 == empty) {
                l3 = new ScreenCallbacks(sms, action, function1);
                composer.updateRememberedValue(l3);
            }
            ScreenCallbacks viewState = (ScreenCallbacks) l3;
            // Everything the screen needs, including the event flow and the router, travels
            // through one content lambda drawn inside ResetTheme.
            ColorSchemes.ResetTheme(false, ComposableLambdas.composableLambda(1662087415, new ComposeContentLambda(eventFlow, function2, viewState, visibilityScope, modifier, router, 4), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
            viewModel = smsTwoFaSetupViewModel;
        }

        TargetHandle r = composer.endRestartGroup();
        // A null handle means no restart callback is registered.
        if (r == null) return;
        // Captures the modifier and view model actually used on this pass, so a restart reuses the
        // resolved view model instead of resolving it again.
        ComposeModifier restartModifier = modifier;
        SmsTwoFaSetupViewModel restartViewModel = viewModel;
        r.callback = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
            PhoneNumberScreen(router, function2, visibilityScope, restartModifier, restartViewModel, (Composer) restartComposer, ComposerHelpers.updateChangedFlags(n | 1));
            return Unit.INSTANCE;
        };
    }

    public static final void PhoneInputContent(
            ScreenCallbacks screenCallbacks, AnimatedVisibilityScope visibilityScope,
                                               ComposeModifier composeModifier, Action action, Composer composer, int n) {

        screenCallbacks.getClass();
        visibilityScope.getClass();
        composer.startRestartGroup(738091435);
        // The same two-bit slot scheme applies: screenCallbacks 4/2, visibilityScope 32/16,
        // composeModifier 256/128 and action 2048/1024. The mask 0x493 (1171) keeps bit 0 and each
        // slot's low bit, so the masked value equals 1170, making the second argument false, only
        // when all four are unchanged and bit 0 is clear.
        int shift = n | (composer.changed(screenCallbacks) ? 4 : 2) | (composer.changed(visibilityScope) ? 32 : 16) | (composer.changed(composeModifier) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024);
        if (composer.shouldExecute(shift & 0x1, (shift & 0x493) != 1170)) {
            // Flags are regrouped for ThemedSurface. shift >> 6 & 0xe moves the modifier slot to
            // bits 1 to 3, so a changed modifier (256) becomes 4 and an unchanged one (128)
            // becomes 2. The scope bits (0x70) and action bits (0x1c00) keep their places, and
            // 0x36180 supplies fixed bits.
            SettingsComposables.ThemedSurface(composeModifier, visibilityScope, true, action, contentLambda,
                    ComposableLambdas.composableLambda(-126932059, new SmsTwoFaSetupContent(screenCallbacks, 1), composer),
                    composer.getComposer(), shift >> 6 & 0xe | 0x36180 | shift & 0x70 | shift & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }

        TargetHandle o = composer.endRestartGroup();
        if (o == null) return;
        o.callback = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, restartChanged) -> {
            PhoneInputContent(screenCallbacks, visibilityScope, composeModifier, action, (Composer) restartComposer, ComposerHelpers.updateChangedFlags(n | 1));
            return Unit.INSTANCE;
        };
    }

}
