// Plain stand-in for a library-internal holder of an Animatable (case 5 of i0_2 animates it back to 0).
package controls

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimatedHolder(@JvmField val animatedValue: Animatable<Float, AnimationVector1D>)
