package app.scroll

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for the next pointer change whose uptime is at least 40 ms after that of [deadline],
 * and returns it.
 */
private suspend fun AwaitPointerEventScope.WaitUntilDeadline(deadline: PointerInputChange): PointerInputChange {
    // For example, a deadline change at uptime 1000 waits for a change at 1040 or later.
    val deadlineMillis = 40L + deadline.uptimeMillis
    while (true) {
        val awaitPointerEvent = RsaOaepSha1WrappedHeaderMetadataSerializer.awaitPointerChange(this)
        // Earlier changes are dropped, not returned.
        if (awaitPointerEvent.uptimeMillis >= deadlineMillis) {
            return awaitPointerEvent
        }
    }
}
