// Stand-in for Material3's internal AnchoredDraggableState: n is the drag scope its anchored drags run in.
package t9

import androidx.compose.foundation.gestures.AnchoredDragScope

class q(@JvmField val n: AnchoredDragScope)
