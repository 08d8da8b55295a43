// Adapter for a renamed library type: androidx.compose.ui.Alignment.
package r1

typealias j = androidx.compose.ui.Alignment
