// Adapter for a renamed library class: Compose animation's DecayAnimationSpec (of Float) under its R8 name.
package u

typealias u_2 = androidx.compose.animation.core.DecayAnimationSpec<Float>
