// Adapter for a renamed library type: androidx.compose.ui.Alignment.Horizontal.
package r1

typealias h_2 = androidx.compose.ui.Alignment.Horizontal
