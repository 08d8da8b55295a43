// Stand-in for material's PullRefreshState under the tree's name: the state that app.ui.ActionHandler's variant 0
// (its copy of onPull) reads and writes; the pull is damped by half, as the library's drag multiplier.
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class ComposerStub(threshold: Float) {
    val distancePulledState: MutableFloatState = mutableFloatStateOf(0f)
    val thresholdState: MutableFloatState = mutableFloatStateOf(threshold)
    val positionState: MutableFloatState = mutableFloatStateOf(0f)
    var refreshing: Boolean = false

    val adjustedDistancePulled: Float
        get() = distancePulledState.floatValue * 0.5f
}
