package app.scroll

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

/**
 * Follows the pointer in [currentDown] until all pointers report up, a change is consumed
 * or leaves the bounds, or a release event arrives.
 * The latest change of the followed pointer is stored in [trackedChange].
 */
private suspend fun AwaitPointerEventScope.SelectionLoop(
    released: Ref.BooleanRef,
    currentDown: Ref.ObjectRef<PointerInputChange>,
    trackedChange: Ref.ObjectRef<PointerInputChange?>
) {
    // Stop conditions only set this flag, so every pass still reads the Final pass and updates
    // tracking before exiting.
    var finished = false
    while (!finished) {
        val event = awaitPointerEvent(PointerEventPass.Main)

        // Stop when every change reports up
        var allUp = true
        // An event with no changes counts as all up.
        var i = 0
        val size1 = event.changes.size
        while (i < size1) {
            if (!k2.p_2.c(event.changes[i])) {
                allUp = false
                break
            }
            i++
        }
        if (allUp) {
            finished = true
        }

        // Stop when any change was consumed or moved out of bounds
        var i2 = 0
        val size2 = event.changes.size
        while (i2 < size2) {
            val change = event.changes[i2]
            if (change.isConsumed || change.isOutOfBounds(size, extendedTouchPadding)) {
                finished = true
                break
            }
            i2++
        }

        if (event.type == PointerEventType.Release) {
            // Set only for a release event, so the caller can tell it apart from the other stop
            // reasons.
            released.element = true
            finished = true
        }

        // Check consumption again on the final pass
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        var i3 = 0
        val size3 = consumeCheck.changes.size
        while (i3 < size3) {
            if (consumeCheck.changes[i3].isConsumed) {
                finished = true
                break
            }
            i3++
        }

        // Tracking moves to the first still-pressed change in list order when the followed pointer
        // lifts.
        if (isPointerUp(event, currentDown.element.id)) {
            // Switch to another pressed pointer, or stop if none is left
            var newPressed: PointerInputChange? = null
            var i4 = 0
            val size4 = event.changes.size
            while (i4 < size4) {
                val change = event.changes[i4]
                if (change.pressed) {
                    newPressed = change
                    break
                }
                i4++
            }
            if (newPressed == null) {
                finished = true
            } else {
                currentDown.element = newPressed
                trackedChange.element = newPressed
            }
        } else {
            var sameId: PointerInputChange? = null
            var i5 = 0
            val size5 = event.changes.size
            while (i5 < size5) {
                val change = event.changes[i5]
                if (change.id == currentDown.element.id) {
                    sameId = change
                    break
                }
                i5++
            }
            // Becomes null when this event has no change for the followed pointer.
            trackedChange.element = sameId
        }
    }
}
