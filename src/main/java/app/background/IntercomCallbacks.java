/*
 * Immutable holder that pairs the intercom screen's UI state with the callbacks the screen can
 * fire. IntercomSelector reads source to resolve ids and forwards selections to onSelect.
 */
package app.background;

import functions.Action;
import functions.ErrorHandlerFunction;
import functions.Function1;

public final class IntercomCallbacks {

    public final IntercomsScreenUiState source;
    public final Function1 onSelect;
    public final ErrorHandlerFunction onUpdate;
    public final Action onClose;
    public final Action onRetry;
    public final Function1 onDismiss;

    /**
     * Each argument is stored in its matching field in declaration order, and none is checked, so
     * nulls pass through.
     */
    public IntercomCallbacks(IntercomsScreenUiState IntercomsScreenUiState, Function1 function1, ErrorHandlerFunction function, Action function0, Action function0_1, Function1 function1_1) {

        source = IntercomsScreenUiState;
        onSelect = function1;
        onUpdate = function;
        onClose = function0;
        onRetry = function0_1;
        onDismiss = function1_1;
    }
}
