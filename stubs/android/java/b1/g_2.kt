// Stand-in for Compose foundation's private interaction collectors (collectIsPressedAsState and its siblings): keeps
// the interactions that have started and not yet ended in [list], and sets [state] to whether any is under way.
package b1

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import app.widget.compat.z0_2
import kotlinx.coroutines.flow.FlowCollector

class g_2(
    private val list: MutableList<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: z0_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressInteraction.Press, is FocusInteraction.Focus, is HoverInteraction.Enter, is DragInteraction.Start -> list.add(value)
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
            is FocusInteraction.Unfocus -> list.remove(value.focus)
            is HoverInteraction.Exit -> list.remove(value.enter)
            is DragInteraction.Stop -> list.remove(value.start)
            is DragInteraction.Cancel -> list.remove(value.start)
        }
        state.value = list.isNotEmpty()
    }
}
