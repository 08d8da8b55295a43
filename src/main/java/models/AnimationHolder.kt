package models

/**
 * Holds a Float animation state (Compose's AnimationState) that springs back to 0 when the holder's
 * reset block (androidx.compose.foundation.i0_2, case 13) runs.
 */
class AnimationHolder(@JvmField val state: Any?)
