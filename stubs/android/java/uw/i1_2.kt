// Adapter for a renamed library class: kotlinx.coroutines.flow.ThrowingCollector (the collector that
// rethrows its error on any use; e is that error).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package uw

typealias i1_2 = kotlinx.coroutines.flow.ThrowingCollector
