/*
 * Bundles three separate setups whose untyped fields are cast back to what each constructor
 * stored: an asset opener that reports through an executor, a wheel-scroll driver, and a
 * playback-session builder fed from a Context. In the scroll setup, wheel deltas queue on the
 * unlimited channel held in startTimestamp. fling merges that backlog with reduceRanges, records
 * each delta in the per-axis trackers of seekState through updateRange, and scrolls through
 * animateScroll and calculateScrollOffset, taking further deltas with runScrollBlock. It then
 * picks a velocity and passes it to the stop callback's node.
 */
package app.player.engine

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import animation.AnimationStates
import com.meltelin.android.library.common.models.ArchiveId
import callbacks.ScrollStopCallback
import config.ScrollConfig
import gestures.ScrollAxis
import gestures.ScrollLogic
import gestures.ScrollNode
import gestures.WheelScrollDelta
import gestures.WheelScrollScope
import gestures.isNegligibleDelta
import holders.ValuePair
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import options.AutoPlayConfig
import profile.ProfileDiagnostics
import profile.ProfileVersions
import tracking.AxisVelocityTracker
import units.ScreenDensity
import velocity.Velocities

class PlaybackController {

    /**
     * Fields are typed Any? because each constructor stores different kinds of objects in them;
     * every method casts them back, so a method only works on an instance from the matching
     * constructor.
     */
    val context: Any?
    var playerCredentials: Any?
    var playbackType: Serializable?
    var entityId: Any?
    var startTimestamp: Any?
    var end: Any? = null
    /**
     * In the scroll setup this is a ValuePair whose first and second are the x- and y-axis
     * AxisVelocityTrackers; buildPlaybackSession reads it as an optional PlaybackListener.
     */
    var seekState: Any? = null
    var isPlaying: Boolean = false

    constructor(manager: AssetManager, executor: Executor, diagnostics: ProfileDiagnostics, fileName: String, file: File) {
        isPlaying = false
        context = executor
        playerCredentials = diagnostics
        entityId = fileName
        startTimestamp = file
        val sdk = Build.VERSION.SDK_INT
        // Picks the profile version bytes by API level: 31 and up share SDK_31, 28 through 30
        // share SDK_28, and anything below 26 gets null; e.g. API 29 stores SDK_28 and API 25
        // stores null.
        val version: ByteArray? = if (sdk >= 31) {
            ProfileVersions.SDK_31
        } else {
            when (sdk) {
                26 -> ProfileVersions.SDK_26
                27 -> ProfileVersions.SDK_27
                28, 29, 30 -> ProfileVersions.SDK_28
                else -> null
            }
        }
        playbackType = version
    }

    constructor(scrollLogic: ScrollLogic, scrollConfig: ScrollConfig, onScrollStopped: ScrollStopCallback, density: ScreenDensity) {
        context = scrollLogic
        playerCredentials = scrollConfig
        playbackType = onScrollStopped
        entityId = density
        // With unlimited capacity, sends never suspend and no delta is dropped.
        startTimestamp = Channel<WheelScrollDelta>(Channel.UNLIMITED)
        seekState = ValuePair(22)
    }

    /**
     * Only the Context is set here, so playerCredentials, playbackType and entityId must be
     * assigned before buildPlaybackSession, or its requireNotNull checks throw
     * IllegalArgumentException.
     */
    constructor(context: Context) {
        this.context = context
        playerCredentials = null
        playbackType = null
        entityId = null
        startTimestamp = null
        end = null
        seekState = null
        isPlaying = false
    }

    fun buildPlaybackSession(): PlaybackSession {
        val context = this.context as Context
        val credentials = requireNotNull(playerCredentials as PlayerCredentials?) { "playerCredentials was null!" }
        val type = requireNotNull(playbackType as PlaybackType?) { "playbackType was null!" }
        val id = requireNotNull(entityId as String?) { "entityId was null!" }
        val position = startTimestamp as Int?
        val duration = end as Int?
        val listener = seekState as PlaybackListener?
        // These two playback types need a start timestamp, which this builder never has
        require(type.ordinal != 3 && type.ordinal != 4) { "startTimestamp was null!" }
        val currentType = playbackType as PlaybackType?
        val autoPlay = if (isPlaying && currentType != null && currentType.ordinal in 0..2) {
            AutoPlayConfig(isPlaying)
        } else {
            null
        }
        val archiveId = (entityId as String?)?.let { ArchiveId(it) }
        if (playbackType as PlaybackType? != PlaybackType.ARCHIVE) {
            return PlaybackSession(context, credentials, type, id, position, duration, listener, null, autoPlay, null)
        }
        requireNotNull(archiveId) { "archiveId was null!" }
        throw IllegalArgumentException("startTimestamp was null!")
    }

    /**
     * Turns the distance into an offset on the scroll axis, reversed when the logic requires it,
     * and dispatches it through the scope's own scrollLogic with source 1. The result is flattened
     * back to a float on that axis; fling subtracts it from the distance still to go.
     */
    fun calculateScrollOffset(offset: WheelScrollScope, distance: Float): Float {
        val scrollLogic = context as ScrollLogic
        val delta = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(distance))
        val target = offset.scrollLogic
        return scrollLogic.toFloat(scrollLogic.singleAxisOffset(target.dispatchScroll(target.scrollScope, delta, 1)))
    }

    @Throws(IOException::class)
    fun openAssetStream(path: AssetManager, startFrame: String): FileInputStream? {
        return try {
            path.openFd(startFrame).createInputStream()
        } catch (e: FileNotFoundException) {
            if (e.message?.contains("compressed") == true) {
                (playerCredentials as ProfileDiagnostics).onProfileCompressed()
            }
            null
        }
    }

    fun postEvent(sessionId: Int, event: Serializable?) {
        (context as Executor).execute { (playerCredentials as ProfileDiagnostics).report(sessionId, event) }
    }

    /**
     * Records one delta in both axis trackers with its timestamp; e.g. value 0x3F80000040000000
     * gives x = 1.0f and y = 2.0f.
     */
    fun updateRange(range: WheelScrollDelta) {
        val tracker = seekState as ValuePair
        val time = range.timeMillis
        val value = range.value
        // The delta packs the x axis in the high 32 bits and the y axis in the low 32 bits
        (tracker.first as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value shr 32).toInt()))
        (tracker.second as AxisVelocityTracker).addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
    }

    /**
     * coroutineScope waits for the scroll and any children it starts, so isPlaying is true for
     * exactly that span; if the scroll throws or is cancelled, the reset below is skipped and
     * isPlaying stays true.
     */
    suspend fun animateScroll(offset: ScrollLogic, deltaTimeSeconds: suspend WheelScrollScope.() -> Unit) {
        isPlaying = true
        coroutineScope {
            offset.scroll(deltaTimeSeconds)
        }
        isPlaying = false
    }

    companion object {

        @JvmStatic
        suspend fun fling(
            controller: PlaybackController,
            scrollLogic: ScrollLogic,
            delta: WheelScrollDelta,
            scrollThreshold: Float,
            maxVelocity: Float
        ) {
            val scrollDelta = Ref.ObjectRef<WheelScrollDelta>()
            scrollDelta.element = delta
            controller.updateRange(delta)
            // A burst of queued deltas becomes one scroll: the merged backlog is recorded in the
            // trackers as a single sample and then added to the first delta.
            val pending = reduceRanges(controller.startTimestamp as Channel<WheelScrollDelta>)
            if (pending != null) {
                controller.updateRange(pending)
                scrollDelta.element = scrollDelta.element.plus(pending)
            }
            val targetValue = Ref.FloatRef()
            targetValue.element = scrollLogic.toFloat(scrollLogic.singleAxisOffset(scrollDelta.element.value))
            // A negligible total returns early, so nothing is scrolled and the stop callback is
            // not called.
            if (isNegligibleDelta(targetValue.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = AnimationStates.create(0f, 0f, 30)
            val scrollBlock: suspend WheelScrollScope.() -> Unit = {
                do {
                    // Each pass subtracts what was dispatched; e.g. with 50 left, a result of 20
                    // leaves 30, and if 30 is at least scrollThreshold the loop continues only
                    // when runScrollBlock returns true.
                    targetValue.element -= controller.calculateScrollOffset(this, targetValue.element)
                } while (abs(targetValue.element) >= scrollThreshold &&
                    runScrollBlock(controller, scrollDelta, targetValue, scrollLogic, animationState, 0L)
                )
            }
            controller.animateScroll(scrollLogic, scrollBlock)

            val tracker = controller.seekState as ValuePair
            var velocity = Velocities.of(
                (tracker.first as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                (tracker.second as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
            )
            // Without tracked samples, derive a velocity from the remaining distance
            if (velocity == 0L) {
                // Example: 250 left and maxVelocity 10 give speed min(2.5, 10) = 2.5 and a
                // directed value of ±2500 by the remaining sign, possibly reversed. A remaining 0
                // makes the sign 0 and the velocity 0L. The value goes on x for horizontal
                // scrolling, otherwise on y.
                val speed = min(abs(targetValue.element) / 100, maxVelocity)
                val directed = scrollLogic.reverseIfNeeded(sign(targetValue.element)) * speed * 1000
                velocity = if (directed == 0.0f) {
                    0L
                } else if (scrollLogic.orientation == ScrollAxis.Horizontal) {
                    Velocities.of(directed, 0.0f)
                } else {
                    Velocities.of(0.0f, directed)
                }
            }
            // The stop callback's bound receiver must be a ScrollNode; launching in its scope lets
            // fling return without waiting for onWheelScrollStopped.
            val node = (controller.playbackType as ScrollStopCallback).boundReceiver as ScrollNode
            node.scopeOwner.coroutineScope().launch { node.onWheelScrollStopped(velocity) }
        }

        /**
         * Waits up to timeoutMillis for the next queued delta; a negative timeout, or no delta in
         * time, returns false. A received delta keeps the old one's applyImmediately, replaces
         * rather than adds to the distance left, resets the animation state and is recorded in the
         * trackers. The result is true unless its distance is negligible.
         */
        @JvmStatic
        suspend fun runScrollBlock(
            controller: PlaybackController,
            scrollDelta: Ref.ObjectRef<WheelScrollDelta>,
            targetValue: Ref.FloatRef,
            scrollLogic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) {
                (controller.startTimestamp as Channel<WheelScrollDelta>).receive()
            }
            if (next == null) {
                return false
            }
            val applyImmediately = scrollDelta.element.applyImmediately
            scrollDelta.element = WheelScrollDelta(next.value, next.timeMillis, applyImmediately)
            targetValue.element = scrollLogic.toFloat(scrollLogic.singleAxisOffset(next.value))
            animationState.element = AnimationStates.create(0f, 0f, 30)
            controller.updateRange(next)
            return !isNegligibleDelta(targetValue.element)
        }

        /**
         * Sums every delta still queued in the channel, or returns null when it is empty.
         */
        @JvmStatic
        fun reduceRanges(x: Channel<WheelScrollDelta>): WheelScrollDelta? {
            // tryReceive never suspends, so the iterator below stops at the first empty poll and
            // only deltas already queued are drained; e.g. queued d1, d2, d3 give (d1 + d2) + d3.
            val poll = { x.tryReceive().getOrNull() }
            var div: WheelScrollDelta? = null
            val pending = iterator {
                while (true) {
                    yield(poll() ?: break)
                }
            }
            while (pending.hasNext()) {
                var item = pending.next()
                val sum = div
                if (sum != null) {
                    item = sum.plus(item)
                }
                div = item
            }
            return div
        }
    }
}
