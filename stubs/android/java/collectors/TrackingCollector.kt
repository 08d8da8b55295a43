// Stand-in for an R8-merged library collector (kind 4 only): keeps the interactions of a source that are still
// going on (a press, hover, focus or drag until its end) in items, and the latest of them in the tracker.
package collectors

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import interactions.InteractionTracker
import kotlinx.coroutines.flow.FlowCollector

class TrackingCollector(
    private val items: MutableList<Interaction>,
    private val kind: Int,
    private val tracker: InteractionTracker,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Release -> items.remove(value.press)
            is PressInteraction.Cancel -> items.remove(value.press)
            is HoverInteraction.Exit -> items.remove(value.enter)
            is FocusInteraction.Unfocus -> items.remove(value.focus)
            is DragInteraction.Stop -> items.remove(value.start)
            is DragInteraction.Cancel -> items.remove(value.start)
            else -> items.add(value)
        }
        tracker.current = items.lastOrNull()
    }
}
