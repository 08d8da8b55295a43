// Adapter for a renamed library type: androidx.compose.ui.text.TextStyle.
package b3

typealias n0_2 = androidx.compose.ui.text.TextStyle
