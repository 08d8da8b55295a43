// Adapter for a renamed library type: androidx.compose.ui.graphics.Shape.
package y1

typealias f0_2 = androidx.compose.ui.graphics.Shape
