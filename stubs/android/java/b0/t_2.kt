// Adapter for a renamed library type: androidx.compose.ui.layout.MeasurePolicy.
package b0

typealias t_2 = androidx.compose.ui.layout.MeasurePolicy
