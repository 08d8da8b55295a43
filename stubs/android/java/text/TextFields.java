// Plain stand-in for a library text-field composable (label, TextFieldState, modifier, trailing slot, action) whose restart
// lambda DispatchLambda's default kind holds; no served match for its form is known and nothing in the tree builds that
// kind. It opens and closes its group and draws nothing.
package text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import runtime.GroupComposer;
import ui.ComposeModifier;

public final class TextFields {
    private TextFields() {}

    public static void textField(String label, TextFieldState state, ComposeModifier modifier, Function3 trailing, Function0 onAction,
            GroupComposer composer, int changed) {
        composer.getComposer().startReplaceGroup(-1);
        composer.getComposer().endReplaceGroup();
    }
}
