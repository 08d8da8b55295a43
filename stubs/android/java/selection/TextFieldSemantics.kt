// Stand-in for a library-internal class: what the setSelection action of Compose's core text field reads (value, mapping, selection manager, state).
package selection

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import textfield.HandleState

class TextFieldSemantics(
    val value: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val enabled: Boolean,
    val selectionManager: SelectionManager,
    val state: State,
) {
    /** The field's value callback. */
    class State(val onValueChange: (TextFieldValue) -> Unit)

    /** Selection mode, floating toolbar and handles of the field. */
    class SelectionManager {
        var inSelectionMode = false
            private set
        var floatingToolbarShown = false
            private set
        var handleState = HandleState.None
            private set

        fun enterSelectionMode(showFloatingToolbar: Boolean) {
            inSelectionMode = true
            floatingToolbarShown = showFloatingToolbar
            handleState = HandleState.Selection
        }

        fun setShowFloatingToolbar(show: Boolean) {
            floatingToolbarShown = show
        }

        fun setHandleState(state: HandleState) {
            handleState = state
        }
    }
}
