// Stand-in for a Compose foundation internal: a scroll action over a scrollable state.
package app.scroll

import androidx.compose.foundation.gestures.ScrollableState

class ScrollAction(@JvmField val kind: Int, @JvmField val target: ScrollableState)
