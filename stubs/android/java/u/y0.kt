// Adapter for a renamed library class: Compose animation's SeekableTransitionState (J0 = seekTo(fraction, target)),
// handing on to animation-core.
package u

import androidx.compose.animation.core.SeekableTransitionState

class y0(private val state: SeekableTransitionState<Any?>) {
    suspend fun J0(fraction: Float, target: Any?) = state.seekTo(fraction, target)
}
