/*
 * Composable entry points for the organization name screen. EnterOrganizationNameScreen resolves
 * an EnterOrganizationNameViewModel through Hilt when defaults apply, collects its ui state, and
 * remembers bound references to four view model methods. It bundles state and handlers into
 * EnterOrganizationNameCallbacks and passes them, with the event flow, to
 * EnterOrganizationNameContent inside ResetTheme. OrganizationNameDialog puts headerContent and a
 * body built from those callbacks into a themed surface. OrganizationNameInputField shows an alert
 * whose labels and confirm content come from its arguments. Each function computes dirty flags,
 * runs or skips its body, then registers a lambda that recomposes it with the same arguments.
 */
package app.organization;

import app.access.SqlDao;

import actions.IndexedAction;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.b2_2;
import androidx.compose.foundation.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.ComposerKey;
import app.widget.compat.EmptyComposerKey;
import app.widget.compat.TargetHandle;
import app.widget.compat.ValueStateFactory;

import app.ui3.ColorTokens;
import app.ui3.ColorsLocal;

import errors.Failures;

import hilt.HiltFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.login.ComposableButtonLambda;
import app.login.LoginScreenContent;
import app.login.TextLabelContent;

import material.Dialogs;

import modifier.EmptyModifier;

import owners.StoreOwners;

import refs.UnaryReference;

import runtime.ValueHolder;

import state.StateCollectors;

import support.ViewModelSupport;

import ui.ComposeModifier;

public abstract class EnterOrganizationNameScreenKt {
    public static final int INITIAL_STATE;
    public static final int DEFAULT_STATE = 0;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Built once when the class loads and shared by every composition. headerContent is the header
     * that OrganizationNameDialog passes to ThemedSurface.
     */
    public static final lambdas.ComposableLambda headerContent = new lambdas.ComposableLambda(new b2_2(9), false, -2145009758);
    public static final lambdas.ComposableLambda secondaryContent = new lambdas.ComposableLambda(new ComposableButtonLambda(3), false, 1414824458);

    /**
     * The Hilt path runs when bit 0 of i is clear or the composer reports defaults invalid.
     * Otherwise the view model and modifier passed in are used as given.
     */
    public static final void EnterOrganizationNameScreen(functions.Action action, functions.Action action2, q0_2 foundationState, Function0 routeHandler, AnimatedVisibilityScope animationState, ComposeModifier composeModifier, EnterOrganizationNameViewModel enterOrganizationNameViewModel, app.widget.compat.Composer composer, int i) {
        // Only these three parameters are null-checked; getClass throws NullPointerException on a
        // null one.
        action.getClass();
        action2.getClass();
        animationState.getClass();
        composer.startRestartGroup(328078684);
        // Each parameter gets a pair of bits: the higher bit when it changed since the last
        // composition, the lower bit when unchanged. Example: an unchanged action adds 2 and a new
        // one adds 4.
        int dirty = i
                | (composer.changedInstance(action) ? 4 : 2)
                | (composer.changedInstance(action2) ? 32 : 16)
                | (composer.changedInstance(foundationState) ? 256 : 128)
                | (composer.changedInstance(routeHandler) ? 2048 : 1024)
                | (composer.changed(animationState) ? 16384 : 8192)
                | 0xb0000;
        ComposeModifier composeModifier2;
        EnterOrganizationNameViewModel enterOrganizationNameViewModel2;
        // The masked value equals 599186 only when every lower bit is set and bit 0 is clear. The
        // lower bits are 2, 16, 128, 1024 and 8192 from the checks above, plus 65536 and 524288
        // from the 0xb0000 constant. Only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                // Defaults apply: obtain the view model from the current owner.
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Without an owner no view model can be created. The error is reported and the
                // method returns before the defaults end, state collection and restart scope
                // below.
                if (owner == null) {
                    Failures.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                HiltFactory factory = SqlDao.createHiltViewModelFactory(owner, composer.getComposer(), 0);
                composer.startReplaceGroup(1729797275);
                // Owners that supply default creation extras pass them on to the factory; other
                // owners get the empty extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelSupport.resolveViewModel(EnterOrganizationNameViewModel.class, owner, factory, creationExtras, composer);
                // Closes the inner replace group first, then the outer one, the reverse of the
                // order in which they were opened.
                composer.endGroup(false);
                composer.endGroup(false);
                enterOrganizationNameViewModel2 = (EnterOrganizationNameViewModel) viewModel;
                // The defaults path always uses the empty modifier, even if the caller passed one.
                composeModifier2 = EmptyModifier.INSTANCE;
            } else {
                // Defaults are already resolved: the group is skipped and the caller's view model
                // and modifier are kept.
                composer.skipToGroupEnd();
                enterOrganizationNameViewModel2 = enterOrganizationNameViewModel;
                composeModifier2 = composeModifier;
            }
            composer.endDefaults();
            // The view model's state flow is collected into a holder, and its current value
            // becomes this pass's ui state.
            ValueHolder uiStateValue = StateCollectors.collect(enterOrganizationNameViewModel2.createBuilder(), composer);
            MutableSharedFlow resultChannel = enterOrganizationNameViewModel2.getEvents();
            EnterOrganizationNameScreenUiState enterOrganizationNameScreenUiState = (EnterOrganizationNameScreenUiState) uiStateValue.getValue();
            // The same remember pattern is used for all four handlers. rememberedValue yields the
            // stored reference or the EMPTY key. A new bound reference is made only on first
            // composition or when the view model instance changed, so the handlers keep their
            // identity across passes.
            boolean nextClickChanged = composer.changedInstance(enterOrganizationNameViewModel2);
            Object nextClickRef = composer.rememberedValue();
            ComposerKey composerKey = EmptyComposerKey.EMPTY;
            if (nextClickChanged || nextClickRef == composerKey) {
                // Bound to onNextClick, which takes the entered String; the other three references
                // bind methods without arguments.
                UnaryReference actionHandler = new UnaryReference(1, enterOrganizationNameViewModel2, EnterOrganizationNameViewModel.class, "onNextClick", "onNextClick(Ljava/lang/String;)V", 0, 10);
                composer.updateRememberedValue(actionHandler);
                nextClickRef = actionHandler;
            }
            functions.Function1 function1 = (functions.Function1) ((CallableReference) nextClickRef);
            boolean emailListChanged = composer.changedInstance(enterOrganizationNameViewModel2);
            Object emailListRef = composer.rememberedValue();
            if (emailListChanged || emailListRef == composerKey) {
                q0_2 emailListReference = new q0_2(0, enterOrganizationNameViewModel2, EnterOrganizationNameViewModel.class, "onEmailListClick", "onEmailListClick()V", 0, 22);
                composer.updateRememberedValue(emailListReference);
                emailListRef = emailListReference;
            }
            functions.Action action5 = (functions.Action) ((CallableReference) emailListRef);
            boolean inputChangeChanged = composer.changedInstance(enterOrganizationNameViewModel2);
            Object inputChangeRef = composer.rememberedValue();
            if (inputChangeChanged || inputChangeRef == composerKey) {
                q0_2 inputChangeReference = new q0_2(0, enterOrganizationNameViewModel2, EnterOrganizationNameViewModel.class, "onOrgNameInputChange", "onOrgNameInputChange()V", 0, 23);
                composer.updateRememberedValue(inputChangeReference);
                inputChangeRef = inputChangeReference;
            }
            functions.Action action6 = (functions.Action) ((CallableReference) inputChangeRef);
            boolean dismissChanged = composer.changedInstance(enterOrganizationNameViewModel2);
            Object dismissRef = composer.rememberedValue();
            if (dismissChanged || dismissRef == composerKey) {
                // The dismiss reference binds onOrganizationListConfirmationDialogDismissClick,
                // which the callbacks expose as onDialogDismissClick.
                q0_2 dismissReference = new q0_2(0, enterOrganizationNameViewModel2, EnterOrganizationNameViewModel.class, "onOrganizationListConfirmationDialogDismissClick", "onOrganizationListConfirmationDialogDismissClick()V", 0, 24);
                composer.updateRememberedValue(dismissReference);
                dismissRef = dismissReference;
            }
            functions.Action action7 = (functions.Action) ((CallableReference) dismissRef);
            // Null checks before the callbacks are built; the callbacks constructor checks the
            // four handlers again.
            enterOrganizationNameScreenUiState.getClass();
            function1.getClass();
            action5.getClass();
            action6.getClass();
            action7.getClass();
            // Bitwise | makes all five comparisons run on every pass instead of stopping at the
            // first change. The callbacks object is rebuilt when any of the five differs.
            boolean callbacksChanged = composer.changed(enterOrganizationNameScreenUiState)
                    | composer.changed(function1)
                    | composer.changed(action5)
                    | composer.changed(action6)
                    | composer.changed(action7);
            Object callbacksRef = composer.rememberedValue();
            if (callbacksChanged || callbacksRef == composerKey) {
                callbacksRef = new EnterOrganizationNameCallbacks(enterOrganizationNameScreenUiState, function1, action5, action6, action7);
                composer.updateRememberedValue(callbacksRef);
            }
            EnterOrganizationNameCallbacks enterOrganizationNameCallbacks = (EnterOrganizationNameCallbacks) callbacksRef;
            // The content lambda receives the event flow, foundationState, the caller's two
            // actions, the callbacks, the animation scope, the resolved modifier and routeHandler.
            ui.theme2.ColorSchemes.ResetTheme(false, lambdas.ComposableLambdas.composableLambda(-1297216094, new EnterOrganizationNameContent(
                    resultChannel, foundationState, action, action2, enterOrganizationNameCallbacks, animationState,
                    composeModifier2, routeHandler, 0), composer), composer, 384);
        } else {
            // On a skipped pass nothing is redrawn, and the caller's modifier and view model are
            // kept for the restart lambda.
            composer.skipToGroupEnd();
            composeModifier2 = composeModifier;
            enterOrganizationNameViewModel2 = enterOrganizationNameViewModel;
        }
        TargetHandle scope = composer.endRestartGroup();
        // A non-null scope means this call can be recomposed on its own. The lambda reruns it with
        // the captured arguments, including the view model resolved in this pass.
        if (scope != null) {
            ComposeModifier restartModifier = composeModifier2;
            EnterOrganizationNameViewModel restartViewModel = enterOrganizationNameViewModel2;
            scope.callback = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                EnterOrganizationNameScreen(action, action2, foundationState, routeHandler, animationState, restartModifier, restartViewModel, (app.widget.compat.Composer) restartComposer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows headerContent and the dialog body in SettingsComposables.ThemedSurface; action is forwarded to
     * it as its fourth argument (the back button).
     */
    public static final void OrganizationNameDialog(EnterOrganizationNameCallbacks enterOrganizationNameCallbacks, AnimatedVisibilityScope animationState, ComposeModifier composeModifier, functions.Action action, app.widget.compat.Composer composer, int i) {
        // The callbacks, animation scope and action must be non-null; the modifier is not checked.
        enterOrganizationNameCallbacks.getClass();
        animationState.getClass();
        action.getClass();
        composer.startRestartGroup(-701357010);
        // The callbacks and animation scope are always compared. The modifier and action are
        // compared only when the caller left their bits (384 and 3072) clear. Example: i = 0
        // compares all four, while i = 384 keeps the caller's modifier bits as they are.
        int dirty = (composer.changed(enterOrganizationNameCallbacks) ? 4 : 2) | i | (composer.changed(animationState) ? 32 : 16);
        if ((i & 384) == 0) {
            dirty |= composer.changed(composeModifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        }
        // 1171 covers bit 0 and the lower bits 2, 16, 128 and 1024. The body is skipped only when
        // the masked value is 1170, meaning all four parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The body lambda wraps OrganizationNameDialogContent, built with the callbacks and
            // variant 1.
            lambdas.ComposableBlock content = lambdas.ComposableLambdas.composableLambda(-943868415, new OrganizationNameDialogContent(enterOrganizationNameCallbacks, 1), composer);
            // Remaps this function's flags to ThemedSurface's slot order. For example, dirty >> 6 &
            // 14 moves the modifier bits (128/256) into slot 0 (2/4), while dirty & 112 and dirty
            // & 7168 keep the animation-state and action bits in place.
            app.expandable.SettingsComposables.ThemedSurface(composeModifier, animationState, true, action, headerContent, content, composer.getComposer(), dirty >> 6 & 14 | 221568 | dirty & 112 | dirty & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        TargetHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                // Reruns with the same arguments; the flags passed to updateChangedFlags are the
                // original i with bit 0 set.
                OrganizationNameDialog(enterOrganizationNameCallbacks, animationState, composeModifier, action, (app.widget.compat.Composer) restartComposer, ComposerHelpers.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows an alert dialog: action drives the LoginScreenContent slot, and str and str2 each
     * become a TextLabelContent label.
     */
    public static final void OrganizationNameInputField(functions.Action action, String str, String str2, app.widget.compat.Composer composer, int i) {
        action.getClass();
        str.getClass();
        str2.getClass();
        composer.startRestartGroup(-1761615867);
        // All three arguments are compared every time, using the bit pairs 2/4, 16/32 and 128/256.
        int dirty = i | (composer.changedInstance(action) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128);
        // Skipped only when the masked value is 146, meaning all three arguments are unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Both colors are read from the current ColorTokens provided through ColorsLocal.
            ValueStateFactory localColors = ColorsLocal.current;
            long containerColor = ((ColorTokens) composer.consume(localColors)).containerColor;
            long contentColor = ((ColorTokens) composer.consume(localColors)).contentColor;
            float f = 3;
            Object dismissAction = composer.rememberedValue();
            // The dismiss action is created on first composition and then reused. It has no key,
            // so it is not replaced while a value is stored.
            if (dismissAction == EmptyComposerKey.EMPTY) {
                dismissAction = new IndexedAction(15);
                composer.updateRememberedValue(dismissAction);
            }
            // Three composable lambdas fill the confirm slot and the two text slots; the other
            // optional slots are passed as null or 0.
            Dialogs.alert((functions.Action) dismissAction, lambdas.ComposableLambdas.composableLambda(-1644136371, new LoginScreenContent(2, action), composer), null, null, lambdas.ComposableLambdas.composableLambda(-1076165295, new TextLabelContent(str, 2, (byte) 0), composer), lambdas.ComposableLambdas.composableLambda(1213311122, new TextLabelContent(str2, 3, (byte) 0), composer), null, containerColor, 0L, 0L, contentColor, f, null, composer, 1769526, 384, 9884);
        } else {
            composer.skipToGroupEnd();
        }
        TargetHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = (kotlin.jvm.functions.Function2<Object, Object, Unit>) (restartComposer, changed) -> {
                OrganizationNameInputField(action, str, str2, (app.widget.compat.Composer) restartComposer, ComposerHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            };
        }
    }
}
