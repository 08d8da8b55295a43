package app.debug

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Resets the held counter to zero after ten seconds. */
class DelayedAction internal constructor(private val holder: MutableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable: if the calling coroutine is cancelled within the ten seconds, the
        // counter keeps its current value.
        delay(10_000)
        this.holder.intValue = 0
    }
}
