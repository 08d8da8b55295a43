/*
 * Captures eleven values and, when invoked with a composer and an int, redraws
 * SettingsComposables.CollapsibleCard with them. minLines is the field that gets bit 0 set and
 * goes through f1.t_2.E as the flags word. maxLines is passed unchanged as the last argument. The
 * incoming int is only checked for null.
 */
package app.expandable;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class LabeledButtonLambda implements au.p_2 {
    public final String label;
    public final String hint;
    public final String value;
    public final String placeholder;
    public final boolean enabled;
    public final Modifier modifier;
    public final au.p_2 onChange;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;

    public LabeledButtonLambda(String label, String hint, String value, String placeholder, boolean enabled, Modifier modifier, au.p_2 function2, boolean readOnly, boolean singleLine, int minLines, int maxLines) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onChange = function2;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f1.s_2 composer = (f1.s_2) p1;
        ((Integer) p2).getClass();
        // For example, a stored minLines of 4 reaches E as 5, while 3 already has bit 0 set and
        // reaches it unchanged.
        int updateChangedFlags = f1.t_2.E(this.minLines | 1);
        SettingsComposables.CollapsibleCard(this.label, this.hint, this.value, this.placeholder, this.enabled, this.modifier, this.onChange, this.readOnly, this.singleLine, composer, updateChangedFlags, this.maxLines);
        return Unit.INSTANCE;
    }
}
