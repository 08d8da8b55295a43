package app.auth.twofa;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Action;
import functions.Function1;
import functions.Function2;

import app.ui3.ScreenLambda;

import app.widget.compat.Composer;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.LazyValue;
import app.widget.compat.TargetHandle;

import app.call.ui.ActionDispatcher;

import app.access.SqlDao;

import app.lockdown.DispatchAction;

import app.routes.Router;

import app.screens.ComposeActionLambda;
import app.screens.ComposeContentLambda;

import app.util3.CommonUtils;

import animation.NullWrappedHeaderMetadataSerializer;

import diagnostics.Logger2;

import composition.ComposableBlock;
import composition.ComposableLambdas;

import extras.EmptyExtras;
import extras.Extras;

import factories.ViewModelFactory;

import modifiers.ComposeModifier;
import modifiers.LayoutSpacing;

import reflect.types.FunctionReference;

import ui.compose.ComposeLambda;

import ui.theme2.ColorSchemes;

import app.expandable.SettingsComposables;

import login.flow.ViewModelResolver;

import flows.ResultChannel;
import flows.StateChannel;

import viewmodel.ViewModelOwners;

public abstract class PhoneInputScreens {
    public static final ComposableBlock contentLambda;
    public static final int defaultFlags = 0;
    public static final int defaultMode = 0;

    static {
        contentLambda = new ComposableBlock(new ComposeLambda(22, (byte) 0), false, -1298140730);
    }

    public static final void PhoneNumberScreen(Router router, Function2 function2, NullWrappedHeaderMetadataSerializer nullWrappedHeaderMetadataSerializer,
                                               ComposeModifier composeModifier, SmsTwoFaSetupViewModel smsTwoFaSetupViewModel, Composer composer, int n) {
        function2.getClass();
        nullWrappedHeaderMetadataSerializer.getClass();
        composer.startRestartGroup(1508480177);
        // Each parameter gets a two-bit slot: 4/16/256 mean changed and 2/16/128 unchanged for the
        // first three parameters. 11264 presets the flags of the later slots.
        int n3 = n | (composer.changedInstance(router) ? 4 : 2) | (composer.changedInstance(function2) ? 32 : 16)
                | (composer.changed(nullWrappedHeaderMetadataSerializer) ? 256 : 128) | 11264;
        ComposeModifier modifier;
        SmsTwoFaSetupViewModel viewModel;
        // 9362 is 2+16+128+1024+8192, the unchanged bit of every slot. The body runs if any slot
        // differs or bit 0 is set.
        if (composer.shouldExecute(n3 & 0x1, (n3 & 9363) != 9362)) {
            composer.startDefaults();
            // When the caller already supplied defaults and they are still valid, the passed
            // modifier and view model are kept.
            if ((n & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = composeModifier;
                viewModel = smsTwoFaSetupViewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // Without an owner no view model can be resolved, so nothing is composed.
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory createHiltFactory = SqlDao.createHiltFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Owners that provide default creation extras pass them to the factory. Any other
                // owner gets empty extras.
                Extras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                ViewModel resolved = ViewModelResolver.resolve(SmsTwoFaSetupViewModel.class, owner, createHiltFactory, extras, composer);
                // Closes the two replace groups opened above, innermost first.
                composer.end(false);
                composer.end(false);
                viewModel = (SmsTwoFaSetupViewModel) resolved;
                modifier = LayoutSpacing.EMPTY;
            }
            composer.endDefaults();
            LazyValue s = CommonUtils.collectAsStateWithLifecycle((StateChannel) viewModel.uiState.source, composer);
            ResultChannel eventFlow = viewModel.eventFlow;
            boolean changed = composer.changedInstance(viewModel);
            Object l = composer.rememberedValue();
            ComposerKey empty = EmptyComposerKey.SENTINEL;
            // The reference is rebuilt only for a new view model or an empty slot. Reuse keeps
            // later changed() checks equal across recompositions.
            if (changed || l == empty) {
                ActionDispatcher h = new ActionDispatcher(1, viewModel, SmsTwoFaSetupViewModel.class, "onNextClick", "onNextClick(Ljava/lang/String;)V", 0, 23);
                composer.updateRememberedValue(h);
                l = h;
            }
            FunctionReference nextClickReference = (FunctionReference) l;
            boolean changed2 = composer.changedInstance(viewModel);
            Object l2 = composer.rememberedValue();
            if (changed2 || l2 == empty) {
                DispatchAction d = new DispatchAction(0, viewModel, SmsTwoFaSetupViewModel.class, "onPhoneInputChange", "onPhoneInputChange()V", 0, 21);
                composer.updateRememberedValue(d);
                l2 = d;
            }
            FunctionReference phoneInputReference = (FunctionReference) l2;
            SmsTwoFaSetupScreenUiState sms = (SmsTwoFaSetupScreenUiState) s.getValue();
            Action action = (Action) phoneInputReference;
            Function1 function1 = (Function1) nextClickReference;
            sms.getClass();
            action.getClass();
            function1.getClass();
            // One remembered ScreenCallbacks per combination of state and both callbacks.
            boolean changedState = composer.changed(sms) | composer.changed(action) | composer.changed(function1);
            Object l3 = composer.rememberedValue();
            if (changedState || l3 == empty) {
                l3 = new ScreenCallbacks(sms, action, function1);
                composer.updateRememberedValue(l3);
            }
            ScreenCallbacks viewState = (ScreenCallbacks) l3;
            ColorSchemes.ResetTheme(false, ComposableLambdas.create(1662087415, new ComposeContentLambda(eventFlow, function2, viewState, nullWrappedHeaderMetadataSerializer, modifier, router, 4), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
            modifier = composeModifier;
            viewModel = smsTwoFaSetupViewModel;
        }

        // Null means there is no restart scope. Otherwise the lambda reruns this function with the
        // same arguments and flags.
        TargetHandle r = composer.endRestartGroup();
        if (r == null) return;
        r.callback = new ComposeActionLambda(router, function2, nullWrappedHeaderMetadataSerializer, modifier, viewModel, n, 12);
    }

    public static final void PhoneInputContent(
            ScreenCallbacks screenCallbacks, NullWrappedHeaderMetadataSerializer nullWrappedHeaderMetadataSerializer,
                                               ComposeModifier composeModifier, Action action, Composer composer, int n) {

        screenCallbacks.getClass();
        nullWrappedHeaderMetadataSerializer.getClass();
        composer.startRestartGroup(738091435);
        int shift = n | (composer.changed(screenCallbacks) ? 4 : 2) | (composer.changed(nullWrappedHeaderMetadataSerializer) ? 32 : 16) | (composer.changed(composeModifier) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, the unchanged bits of all four parameters.
        if (composer.shouldExecute(shift & 0x1, (shift & 0x493) != 1170)) {
            SettingsComposables.SettingsScreen(composeModifier, nullWrappedHeaderMetadataSerializer, true, action, contentLambda,
                    ComposableLambdas.create(-126932059, new SmsTwoFaSetupContent(screenCallbacks, 1), composer),
                    composer, shift >> 6 & 0xe | 0x36180 | shift & 0x70 | shift & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }

        TargetHandle o = composer.endRestartGroup();
        if (o == null) return;
        o.callback = new ScreenLambda(screenCallbacks, nullWrappedHeaderMetadataSerializer, composeModifier, action, n, 15);
    }

}
