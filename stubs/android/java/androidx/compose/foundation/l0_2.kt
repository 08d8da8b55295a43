// Plain stand-in for a Compose foundation internal: the collector of m0_2's interactions (case 1 of i0_2). It keeps
// the press, hover and focus counts in the three refs and hands the resulting states to the node.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.c0_2
import kotlinx.coroutines.flow.FlowCollector

class l0_2(
    private val presses: c0_2,
    private val hovers: c0_2,
    private val focuses: c0_2,
    private val node: m0_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> presses.element++
            is PressInteraction.Release -> presses.element--
            is PressInteraction.Cancel -> presses.element--
            is HoverInteraction.Enter -> hovers.element++
            is HoverInteraction.Exit -> hovers.element--
            is FocusInteraction.Focus -> focuses.element++
            is FocusInteraction.Unfocus -> focuses.element--
        }
        node.update(presses.element > 0, hovers.element > 0, focuses.element > 0)
    }
}
