/*
 * Captures every argument of one SettingsComposables.OutlinedTextInput call so the call can be
 * replayed later as a two-argument function of a Composer. The constructor only stores values. At
 * invoke time the first argument is cast to Composer and the two changed masks are adjusted
 * through ComposerHelpers. All other stored values go to the composable unchanged, and Unit is
 * returned.
 */
package app.expandable;

import au.Function1;
import au.Function2;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import g3.Spacing;
import app.login4.CardShape;
import app.login4.CardTint;
import kotlin.Unit;
import r1.ComposeModifier;
import z.ScrollState;

public final class CardLambda implements au.Function2 {
    public final ComposeModifier modifier;
    public final String value;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final int maxLength;
    public final Function2 trailingContent;
    public final boolean isError;
    public final CardShape shape;
    public final CardTint tint;
    public final int maxLines;
    public final Spacing spacing;
    public final ScrollState scrollState;
    public final Function1 onValueChange;
    /**
     * changed and changed1 are the two masks fed to updateChangedFlags in invoke; defaults goes to
     * the composable exactly as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public CardLambda(ComposeModifier modifier, String value, String label, String placeholder, boolean enabled,
            int maxLength, Function2 trailingContent, boolean isError, CardShape shape, CardTint tint, int maxLines,
            Spacing spacing, ScrollState scrollState, Function1 onValueChange, int changed, int changed1,
            int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.trailingContent = trailingContent;
        this.isError = isError;
        this.shape = shape;
        this.tint = tint;
        this.maxLines = maxLines;
        this.spacing = spacing;
        this.scrollState = scrollState;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed mask gets its lowest bit forced on before conversion, e.g. a stored 4
        // becomes 5 and a stored 5 stays 5, while changed1 on the next line is converted as
        // stored, without that bit.
        int flags = ComposerHelpers.updateChangedFlags(changed | 1);
        int flags1 = ComposerHelpers.updateChangedFlags(changed1);
        SettingsComposables.OutlinedTextInput(modifier, value, label, placeholder, enabled, maxLength,
                trailingContent, isError, shape, tint, maxLines, spacing, scrollState, onValueChange,
                (Composer) composer, flags, flags1, defaults);
        return Unit.INSTANCE;
    }
}
