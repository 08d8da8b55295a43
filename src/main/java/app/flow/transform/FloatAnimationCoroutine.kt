package app.flow.transform

import app.widget.compat.ComposerHelpers
import app.widget.compat.MappingFunction
import app.expandable.CompletedState
import app.expandable.PairedSetting
import app.expandable.MediaFrameLambda
import animation.AnimatedValue
import animation.AnimationScale
import animation.AppInitRepository
import animation.LayoutProvider
import animation.SeekableTransition
import animation.TargetUpdateTask
import animation.TransitionHandle
import coroutines.CoroutineUtils
import coroutines.CoroutineJob
import model.TargetState
import progress.ProgressUpdate
import kotlin.coroutines.coroutineContext

/**
 * Throws ClassCastException if the entry's animator is not an AnimatedValue.
 */
suspend fun runLayoutAnimation(
    entry: Entry,
    target: Float,
    provider: LayoutProvider
) {
    (entry.animator as AnimatedValue).animateTo(target, provider)
}

/**
 * Seeks forward for a positive fraction; at zero, moves to [target] unless both states already hold it.
 */
suspend fun runFloatSetting(
    y: SeekableTransition,
    f: Float,
    target: TargetState
) {
    // A negative fraction does nothing. Seeking keeps the current state as the base.
    if (f > 0f) {
        y.seekTo(f, y.currentState.value)
    }
    if (f == 0f) {
        val transition = y.transition
        // With no transition there is nothing to update. The target change runs under the
        // transition's mutex.
        if (transition != null && !(y.targetState.value == target && y.currentState.value == target)) {
            AppInitRepository.runExclusive(
                y.mutex,
                TargetUpdateTask(y, target, transition, null)
            )
        }
    }
}

/**
 * Advances the entry once per frame until its progress reaches 1, then removes it.
 */
suspend fun MutableMap<String, Any>.runPairedSetting(
    key: String,
    f: Float
) {
    while (true) {
        val pairedSetting = this[key] as? PairedSetting
        // A missing or non-PairedSetting value counts as progress 0, so the loop keeps waiting for
        // frames.
        if ((pairedSetting?.threshold ?: 0f) >= 1f) {
            this[key] = CompletedState.DONE
            this.remove(key)
            break
        }
        // Waits one frame per iteration and applies the progress step f to this key.
        ComposerHelpers.frameClock(coroutineContext).withFrame(MappingFunction(ProgressUpdate(this, key, f), 0))
    }
}

/**
 * Runs a frame callback on every frame while the job is active.
 */
suspend fun runFrameLoop(
    job: CoroutineJob,
    handle: TransitionHandle
) {
    // The animation scale is read once, not on every frame.
    val scale = AnimationScale.fromContext(job.context())
    // Activity is checked before each frame, so a cancelled job stops before the next callback.
    while (CoroutineUtils.isActive(job)) {
        val callback = MediaFrameLambda(handle, scale)
        ComposerHelpers.frameClock(coroutineContext).withFrame(callback)
    }
}
