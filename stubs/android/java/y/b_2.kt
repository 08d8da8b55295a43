// Stand-in for Compose foundation's internal ApproachAnimation (snap flinging) under its R8 name: c runs the approach
// from offset with the fling's velocity and reports each scrolled step.
package y

import androidx.compose.foundation.gestures.ScrollScope

interface b_2 {
    suspend fun c(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: au.l_2): a_2
}
