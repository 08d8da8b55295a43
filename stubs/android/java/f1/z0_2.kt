// Adapter for a renamed library type: androidx.compose.runtime.MutableState (as app.widget.compat.z0_2).
package f1

typealias z0_2 = app.widget.compat.z0_2
