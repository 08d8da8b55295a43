// Stand-in for Compose foundation's private interaction collectors (collectIsPressedAsState and its siblings): keeps
// the interactions that have started and not yet ended in [list], and sets [state] to whether any is under way.
package b1

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import app.widget.compat.z0_2
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class g_2(
    private val list: MutableList<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: z0_2,
) : FlowCollector<Any?> {
    /**
     * The form of androidx.compose.foundation.g_2 case 27 (an interaction flow collected in [scope] beside [map]):
     * it keeps the interactions under way in a list of its own and whether any is in a state of its own.
     */
    constructor(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") map: Map<*, *>) :
        this(ArrayList(), 27, OwnState())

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

/** A MutableState of its own for the (scope, map) form. */
private class OwnState : z0_2 {
    private val state = mutableStateOf<Any?>(false)

    override var value: Any?
        get() = state.value
        set(value) {
            state.value = value
        }

    override fun component1(): Any? = state.component1()

    override fun component2(): (Any?) -> Unit = state.component2()
}
