// Stand-in for Compose's internal SuspendingPointerInputModifierNodeImpl: a pointer input scope whose handler runs
// in it.
package pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler

interface PointerHandlerNode : androidx.compose.ui.input.pointer.PointerInputScope {
    val handler: PointerInputEventHandler
}
