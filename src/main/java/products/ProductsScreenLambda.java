/*
 * Composable content lambda with two modes chosen by kind. Kind 0 reads the user/organization
 * state and, once it holds a UserOrgPair, launches a remembered suspend task on the screen's view
 * model and renders ProductsScreenContent; otherwise it emits an empty group. Kind 1 forwards its
 * stored arguments to PasswordLoginScreen. Both modes share the same generic fields, which hold
 * different types in each, so each branch casts them back to the types its own constructor stored.
 */
package products;

import androidx.compose.foundation.q0_2;

import app.di.BleUnlockStateHolder;
import app.di.UserOrgPair;
import di.UserOrgState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;

import functions.Action;
import functions.Function1;

import kotlin.Function;
import kotlin.Unit;

import app.action.PasswordLoginScreen;
import app.action.PasswordViewModel;

import app.routes.AuthNavGraphBuilder;
import app.routes.NavigationAction;

import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import app.widget.compat.EmptyComposerKey;

import screen.ProductsScreenKt;

import app.tasks.SuspendTask;

import ui.ComposeModifier;
import androidx.compose.ui.Modifier;

public final class ProductsScreenLambda implements Function2 {
    /**
     * Only 0 and 1 are ever set by the constructors; invoke treats any non-zero value as the
     * password login mode.
     */
    public final int kind;
    public final Object state;
    public final Object navigation;
    public final Object linkedAccountsAction;
    public final Object linkedAccountsSection;
    public final Function onAction;
    public final Function filters;
    public final Object telemetry;
    public final Modifier modifier;
    public final Object authAction;

    /**
     * Kind 1: stores the password login screen's inputs, and invoke hands them back to
     * PasswordLoginScreen in this same order.
     */
    public ProductsScreenLambda(Function0 screenInput, q0_2 foundationState, Function0 screenInput2, Action action, Function1 function1, Function1 function12, AnimatedVisibilityScope contentPadding, ComposeModifier composeModifier, PasswordViewModel passwordLoginViewModel, int i) {
        this.kind = 1;
        this.state = screenInput;
        this.navigation = foundationState;
        this.linkedAccountsAction = screenInput2;
        this.linkedAccountsSection = action;
        this.onAction = function1;
        this.filters = function12;
        this.telemetry = contentPadding;
        this.modifier = composeModifier;
        this.authAction = passwordLoginViewModel;
    }

    /**
     * Kind 0. The listener stored in state is read back as a State of UserOrgState; taskRunner is the
     * products screen's view model.
     */
    public ProductsScreenLambda(State eventListener, CardSessionManager taskRunner, BleUnlockStateHolder bleUnlockStateHolder, ProductsScreenWithCallback productsScreenWithCallback, Modifier composeModifier, NavigationAction navigationAction, NavigationAction navigationAction2, AuthNavGraphBuilder authNavGraphBuilder, AuthNavGraphBuilder authNavGraphBuilder2) {
        this.kind = 0;
        this.state = eventListener;
        this.navigation = taskRunner;
        this.linkedAccountsAction = bleUnlockStateHolder;
        this.linkedAccountsSection = productsScreenWithCallback;
        this.modifier = composeModifier;
        this.onAction = navigationAction;
        this.filters = navigationAction2;
        this.telemetry = authNavGraphBuilder;
        this.authAction = authNavGraphBuilder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                State lazyValue = (State) this.state;
                CardSessionManager taskRunner = (CardSessionManager) this.navigation;
                BleUnlockStateHolder bleUnlockStateHolder = (BleUnlockStateHolder) this.linkedAccountsAction;
                ProductsScreenWithCallback productsScreenWithCallback = (ProductsScreenWithCallback) this.linkedAccountsSection;
                NavigationAction navigationAction = (NavigationAction) this.onAction;
                NavigationAction navigationAction2 = (NavigationAction) this.filters;
                AuthNavGraphBuilder authNavGraphBuilder = (AuthNavGraphBuilder) this.telemetry;
                AuthNavGraphBuilder authNavGraphBuilder2 = (AuthNavGraphBuilder) this.authAction;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skipping check: bit 0 of the incoming flags and whether the low two bits differ
                // from 2 are passed to the composer. With flags 2 the second argument is false;
                // with flags 3 it is true. When the composer declines, the group is skipped.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Content appears only once the state holds a UserOrgPair; any other state
                    // emits an empty replace group, so both outcomes keep the same group
                    // structure.
                    if (((UserOrgState) lazyValue.getValue()) instanceof UserOrgPair) {
                        // The distinct integer keys let the composer tell which branch was emitted
                        // last.
                        composer.startReplaceGroup(-1342382414);
                        // The task is rebuilt only when the view model instance changes or nothing
                        // is remembered yet, so recompositions reuse the same SuspendTask.
                        boolean changed = composer.changed(taskRunner);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == EmptyComposerKey.EMPTY) {
                            rememberedValue = new SuspendTask(taskRunner, null, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposerHelpers.launchedEffect((Function2) rememberedValue, composer, Unit.INSTANCE);
                        ProductsScreenKt.ProductsScreenContent(bleUnlockStateHolder, productsScreenWithCallback, this.modifier, navigationAction, navigationAction2, authNavGraphBuilder, authNavGraphBuilder2, composer, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-1341792546);
                        composer.endReplaceGroup(false);
                    }
                }
                break;
            default:
                Function0 screenInput = (Function0) this.state;
                q0_2 foundationState = (q0_2) this.navigation;
                Function0 screenInput2 = (Function0) this.linkedAccountsAction;
                Action action = (Action) this.linkedAccountsSection;
                Function1 function1 = (Function1) this.onAction;
                Function1 function12 = (Function1) this.filters;
                AnimatedVisibilityScope contentPadding = (AnimatedVisibilityScope) this.telemetry;
                PasswordViewModel passwordLoginViewModel = (PasswordViewModel) this.authAction;
                Composer passwordComposer = (Composer) obj;
                // This mode reads no incoming flags and does no skipping check; the callee always
                // receives updateChangedFlags(1).
                PasswordLoginScreen.PasswordLoginScreen(screenInput, foundationState, screenInput2, action, function1, function12, contentPadding, (ComposeModifier) this.modifier, passwordLoginViewModel, passwordComposer, ComposerHelpers.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
