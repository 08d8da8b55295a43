package app.scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.copy
import app.player.engine.PlaybackController
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Scroll animation loop that moves [smoothState] toward [scrollTarget].
 *
 * When playback is not playing and the distance to the target is at least [maxStep],
 * the scroll first jumps by [maxStep] and then animates the remaining distance.
 * Otherwise the whole delta is applied at once.
 *
 * The loop runs again as long as another pass was requested, either by the animation
 * callback or by [PlaybackController.postEvent].
 *
 * @param scrollTarget Shared mutable float representing the desired scroll position.
 * @param smoothState Animated value that follows the target.
 * @param playbackState Shared mutable reference to current playback state.
 * @param maxStep Size of the immediate jump, and the smallest distance that gets one.
 * @param density Controller that applies scroll deltas and runs the animation.
 * @param scrollSpeed Distance per millisecond used to size the animation duration.
 * @param scrollGravity Passed on to [PlaybackController.postEvent].
 * @param scope Receiver the scroll deltas are dispatched to.
 */
suspend fun ScrollAnimation(
    scrollTarget: Ref.FloatRef,
    smoothState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    playbackState: Ref.ObjectRef<PlaybackState>,
    maxStep: Float,
    density: PlaybackController,
    scrollSpeed: Float,
    scrollGravity: ScrollTiming,
    scope: ScrollScope
) {
    // Starts true so the body runs at least once.
    var animateAgain = true

    while (animateAgain) {
        // Cleared each pass; only the animation callback or postEvent can request another.
        animateAgain = false

        val scrollDelta = scrollTarget.element - smoothState.element.value

        // A distance exactly equal to maxStep still takes the jump branch.
        if (!playbackState.element.isPlaying && !(abs(scrollDelta) < maxStep)) {
            // Jump by maxStep right away, then animate the rest of the distance
            val sign = sign(scrollDelta)
            // For example, delta -250 with maxStep 100 jumps by -100 and leaves 150 to animate.
            val jumpAmount = sign * maxStep
            density.calculateScrollOffset(scope, jumpAmount)
            smoothState.element = smoothState.element.copy(
                value = smoothState.element.value + jumpAmount
            )
            // Measured from the value after the jump, not from scrollDelta.
            val remaining = abs(scrollTarget.element - smoothState.element.value)
            // For example, 150 remaining at speed 2 gives 75 ms; the result never exceeds 100.
            val estimatedTime = (remaining / scrollSpeed).roundToInt().coerceAtMost(100)
            density.animateScroll(scope, smoothState.element, scrollTarget.element, estimatedTime) {
                // Request another pass when new input arrived during the animation
                val hasPending = density.hasPendingEvent(playbackState, scrollTarget, scrollGravity)
                if (hasPending) {
                    animateAgain = true
                }
                hasPending
            }
            // postEvent is only consulted when the callback has not already asked for another
            // pass.
            if (!animateAgain) {
                // The wait is what is left of 50 ms after the animation time, so it ranges from 50
                // down to -50.
                animateAgain = PlaybackController.postEvent(
                    density,
                    playbackState,
                    scrollTarget,
                    scrollGravity,
                    smoothState,
                    50L - estimatedTime
                )
            }
        } else {
            // Apply the whole delta at once
            density.calculateScrollOffset(scope, scrollDelta)
            // No animation ran, so the full 50 ms is passed on.
            animateAgain = PlaybackController.postEvent(
                density,
                playbackState,
                scrollTarget,
                scrollGravity,
                smoothState,
                50L
            )
        }
    }
}
