// Stand-in for Compose foundation's internal animateDecay (snap flinging) under its R8 name: decays the fling,
// scrolling each frame's delta until targetOffset is reached or the scroll stops taking it.
package y

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

object k_2 {
    suspend fun a(
        scope: ScrollScope,
        targetOffset: Float,
        animationState: AnimationState<Float, AnimationVector1D>,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        onAnimationStep: au.l_2,
    ): a_2 {
        var previousValue = 0f
        fun AnimationScope<Float, AnimationVector1D>.consume(delta: Float) {
            val consumed = scope.scrollBy(delta)
            onAnimationStep.invoke(consumed)
            // The scroll reached its bounds: stop the decay.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        animationState.animateDecay(decayAnimationSpec, animationState.velocity != 0f) {
            if (abs(value) >= abs(targetOffset)) {
                consume(targetOffset - previousValue)
                previousValue = targetOffset
                cancelAnimation()
            } else {
                consume(value - previousValue)
                previousValue = value
            }
        }
        return a_2(targetOffset - previousValue, animationState)
    }
}
