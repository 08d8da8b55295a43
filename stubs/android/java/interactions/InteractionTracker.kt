// Stand-in for a library node that follows an InteractionSource (internal in Compose): source is the followed
// source, current the latest interaction still going on (set by collectors.TrackingCollector).
package interactions

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource

class InteractionTracker(@JvmField val source: InteractionSource) {
    @JvmField
    var current: Interaction? = null
}
