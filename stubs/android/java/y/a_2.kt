// Stand-in for Compose foundation's internal AnimationResult (snap flinging) under its R8 name: the offset left to
// scroll and the animation state the approach ended in.
package y

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

class a_2(val remainingOffset: Float, val currentAnimationState: AnimationState<Float, AnimationVector1D>)
