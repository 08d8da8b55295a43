// Stand-in for a library-internal class: the holder of a text selection's drag observer, to which drags report positions.
package textfield

import androidx.compose.ui.geometry.Offset

class TextDragTarget(val dragObserver: DragObserver) {
    fun interface DragObserver {
        fun onDrag(position: Offset)
    }
}
