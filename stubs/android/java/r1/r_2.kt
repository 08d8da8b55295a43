// Adapter for a renamed library type: androidx.compose.ui.Modifier.
package r1

typealias r_2 = androidx.compose.ui.Modifier
