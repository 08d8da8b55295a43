// Adapter for a renamed library class: kotlinx.coroutines.flow.StateFlow (the name the code casts to).
package uw

typealias e1_2 = kotlinx.coroutines.flow.StateFlow<Any?>
