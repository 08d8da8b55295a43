// Stand-in for a Compose foundation internal: something that handles scroll events.
package app.scrolling

import app.reports.ScrollEvent

interface ScrollEventHandler {
    suspend fun handle(event: ScrollEvent)
}
