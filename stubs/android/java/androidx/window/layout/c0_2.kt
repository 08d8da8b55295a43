// Stand-in for androidx.window's private flow block of WindowInfoTrackerImpl.windowLayoutInfo: emits each window
// layout of [activity] that the served WindowInfoTracker reports.
package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

class c0_2(
    private val tracker: WindowInfoTracker,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        tracker.windowLayoutInfo(activity).collect { info -> collector.emit(info) }
    }
}
