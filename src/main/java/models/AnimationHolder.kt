package models

/**
 * Holds a Float animation state (an animation.AnimationTarget) that springs back to 0 when the holder's
 * reset block (androidx.compose.foundation.i0_2, case 13) runs.
 */
class AnimationHolder(@JvmField val state: Any?)
