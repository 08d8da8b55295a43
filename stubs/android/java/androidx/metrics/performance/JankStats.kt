// Stand-in for androidx.metrics:metrics-performance (JankStats; not served by the registry): the members
// that Datadog RUM calls. Frames are timed between the window's pre-draw passes (no renderer metrics here).
package androidx.metrics.performance

import android.view.ViewTreeObserver
import android.view.Window

class JankStats private constructor(window: Window, private val frameListener: OnFrameListener) {

    /** Receives one [FrameData] per frame drawn while tracking is enabled. */
    fun interface OnFrameListener {
        fun onFrame(volatileFrameData: FrameData)
    }

    var isTrackingEnabled: Boolean = true

    private var lastFrameStart = 0L

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        val now = System.nanoTime()
        if (isTrackingEnabled && lastFrameStart != 0L) {
            val duration = now - lastFrameStart
            // A frame is janky when it takes more than twice the 60 Hz frame time.
            frameListener.onFrame(FrameData(lastFrameStart, duration, duration > 2 * FRAME_NANOS))
        }
        lastFrameStart = now
        true
    }

    init {
        window.decorView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    companion object {
        private const val FRAME_NANOS = 16_666_667L

        @JvmStatic
        fun createAndTrack(window: Window, frameListener: OnFrameListener): JankStats = JankStats(window, frameListener)
    }
}

/** One frame: when it started, how long the UI thread took and whether that was jank. */
open class FrameData(val frameStartNanos: Long, val frameDurationUiNanos: Long, val isJank: Boolean)
