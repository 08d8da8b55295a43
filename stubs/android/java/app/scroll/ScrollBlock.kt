// Stand-in for a Compose foundation internal: the scroll block of a scroll event, scrolling by the
// event's distance.
package app.scroll

import androidx.compose.foundation.gestures.ScrollScope
import app.reports.ScrollEvent
import kotlin.coroutines.Continuation

class ScrollBlock(
    @JvmField val owner: Any?,
    @JvmField val event: ScrollEvent,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        scope.scrollBy(event.delta)
    }
}
