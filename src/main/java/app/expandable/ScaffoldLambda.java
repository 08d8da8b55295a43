/*
 * Function2 that renders one of two composables, chosen by kind, which the constructor fixes. The
 * Lockdown constructor yields kind 0, rendering PassScreens.SectionContainer with two Function1
 * handlers. The list constructor yields kind 1, rendering SettingsComposables.ItemList with an
 * error handler and a retry Action. content, primaryAction and secondaryAction are typed loosely
 * so both shapes fit, and invoke casts them back per kind.
 */
package app.expandable;

import au.Action;
import au.ErrorHandlerFunction;
import au.Function1;
import au.Function2;
import app.widget.compat.Composer;
import app.widget.compat.ComposerHelpers;
import kotlin.Function;
import kotlin.Unit;
import app.accesspoints2.Lockdown;
import r1.ComposeModifier;

import java.util.List;

public final class ScaffoldLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object content;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final Function1 onSelect;
    /**
     * Holds the first Function1 for kind 0 or the ErrorHandlerFunction for kind 1.
     */
    public final Function primaryAction;
    /**
     * Holds the second Function1 for kind 0 or the retry Action for kind 1.
     */
    public final Function secondaryAction;

    public ScaffoldLambda(List items, ComposeModifier modifier, boolean enabled, Function1 onSelect,
            ErrorHandlerFunction onError, Action onRetry, int changed) {
        kind = 1;
        content = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onSelect = onSelect;
        primaryAction = onError;
        secondaryAction = onRetry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                {
                    Lockdown lockdown = (Lockdown) content;
                    Function1 first = (Function1) primaryAction;
                    Function1 second = (Function1) secondaryAction;
                    // Both branches take their flags from a fixed constant, not from a stored
                    // mask; the changed argument of either constructor is not kept.
                    int flags = ComposerHelpers.updateChangedFlags(24585);
                    PassScreens.SectionContainer(lockdown, enabled, onSelect, first, second, modifier,
                            (Composer) composer, flags);
                    break;
                }
            default:
                {
                    List items = (List) content;
                    ErrorHandlerFunction onError = (ErrorHandlerFunction) primaryAction;
                    Action onRetry = (Action) secondaryAction;
                    int flags = ComposerHelpers.updateChangedFlags(1);
                    SettingsComposables.ItemList(items, modifier, enabled, onSelect, onError, onRetry,
                            (Composer) composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ScaffoldLambda(Lockdown lockdown, boolean enabled, Function1 onSelect, Function1 first, Function1 second,
            ComposeModifier modifier, int changed) {
        kind = 0;
        content = lockdown;
        this.enabled = enabled;
        this.onSelect = onSelect;
        primaryAction = first;
        secondaryAction = second;
        this.modifier = modifier;
    }
}
