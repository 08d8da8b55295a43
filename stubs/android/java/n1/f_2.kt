// Adapter for a renamed library type: androidx.compose.runtime.CompositionLocalMap.
package n1

typealias f_2 = androidx.compose.runtime.CompositionLocalMap
