// Adapter for a renamed library type: androidx.compose.runtime.MutableState (the saveable email state of the enter-email screen).
package app.widget.compat

typealias u2 = androidx.compose.runtime.MutableState<Any?>
