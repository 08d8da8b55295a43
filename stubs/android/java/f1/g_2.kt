// Adapter for a renamed library type: androidx.compose.runtime.MonotonicFrameClock (the parent frame clock a recomposer runs with).
package f1

typealias g_2 = androidx.compose.runtime.MonotonicFrameClock
