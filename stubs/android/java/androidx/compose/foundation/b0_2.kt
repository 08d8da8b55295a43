// Stand-in for Compose foundation's private clickable node: p0 is the press interaction under way (null when none).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.PressInteraction

open class b0_2 {
    @JvmField
    var p0: PressInteraction.Press? = null
}
