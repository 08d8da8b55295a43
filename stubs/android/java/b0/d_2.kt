// Adapter for a renamed library type: androidx.compose.foundation.layout.Arrangement.Vertical.
package b0

typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
