// Stand-in for androidx.window's private callbackFlow block of WindowInfoTrackerImpl.windowLayoutInfo: sends each
// window layout of [activity] that the served WindowInfoTracker reports into the flow.
package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope

class c0_2(
    private val tracker: WindowInfoTracker,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        tracker.windowLayoutInfo(activity).collect { info -> scope.send(info) }
    }
}
