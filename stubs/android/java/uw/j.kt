// Adapter for a renamed library class: kotlinx.coroutines.flow.FlowCollector (the name the code casts to).
package uw

typealias j = kotlinx.coroutines.flow.FlowCollector<Any?>
