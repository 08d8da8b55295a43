/*
 * Function2 that renders one of three composables, chosen by which constructor built it. Kind 0
 * calls CornerPolicy.Content with a modifier and a composable lambda, kind 1 calls
 * PassScreens.ReviewDoneRow with an action and a modifier, and any other kind calls
 * IssueReportUiKt.issueOption with a label and an action. Each constructor stores its values in
 * the shared callback and state fields, and invoke casts them back according to kind.
 */
package app.ui.actions;

import app.expandable.PassScreens;
import app.issuereport.IssueReportUiKt;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import corners.CornerPolicy;
import functions.Action;
import functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import lambdas.ComposableLambda;
import modifiers.ComposeModifier;

public final class ActionDispatcher implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final Function callback;
    public final Object state;
    public final boolean flag;

    /**
     * Label form: kind 2, with the label kept in state and the action in callback.
     */
    public ActionDispatcher(String label, boolean flag, Action action, int variant) {
        this.kind = 2;
        this.state = label;
        this.flag = flag;
        this.callback = action;
    }

    /**
     * Content form: kind 0, with the modifier in state and the composable lambda in callback.
     */
    public ActionDispatcher(boolean flag, ComposeModifier composeModifier, ComposableLambda composableLambda, int variant) {
        this.kind = 0;
        this.flag = flag;
        this.state = composeModifier;
        this.callback = composableLambda;
    }

    /**
     * Row form: kind 1, with the action in callback and the modifier in state.
     */
    public ActionDispatcher(int variant, Action action, ComposeModifier composeModifier, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.callback = action;
        this.state = composeModifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                ComposeModifier composeModifier = (ComposeModifier) this.state;
                ComposableLambda composableLambda = (ComposableLambda) this.callback;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Each branch passes a fixed value through ComposerHelpers.updateChangedFlags: 385
                // here and 1 in the other two branches.
                int flags = ComposerHelpers.updateChangedFlags(385);
                CornerPolicy.Content(this.flag, composeModifier, composableLambda, composer, flags);
                break;
            }
            case 1: {
                Action action = (Action) this.callback;
                ComposeModifier composeModifier = (ComposeModifier) this.state;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                PassScreens.ReviewDoneRow(ComposerHelpers.updateChangedFlags(1), action, composer, composeModifier, this.flag);
                break;
            }
            default: {
                String label = (String) this.state;
                Action action = (Action) this.callback;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = ComposerHelpers.updateChangedFlags(1);
                IssueReportUiKt.issueOption(label, this.flag, action, composer, flags);
                break;
            }
        }
        // Every kind returns Unit.INSTANCE as the Function2 result.
        return Unit.INSTANCE;
    }

}
