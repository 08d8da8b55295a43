// Adapter for a renamed library class: Compose animation-core's AnimationState of a Float.
package animation

typealias AnimationTarget = androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
