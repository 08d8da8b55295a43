// Adapter for a renamed library type: Compose's AnimatedVisibilityScope (the scope a navigation destination's content gets).
package animation

typealias p1_2 = androidx.compose.animation.AnimatedVisibilityScope
