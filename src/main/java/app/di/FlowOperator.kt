/*
 * Implements Flow by switching on kind, with source holding what that strategy needs. Depending on
 * kind, source is an upstream forwarded through a SwitchingCollector, an Iterable or Array whose
 * elements are emitted in order, a single value, or a suspend block run on a SafeCollector. kind
 * and source must match, because each branch casts source, so a mismatch throws ClassCastException
 * only at collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import app.datastore.flow.SwitchingCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

// Flow whose collection strategy is chosen by kind; source holds the matching upstream or values.
class FlowOperator(val kind: Int, val source: Any?) : Flow<Any?> {

    override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as uw.q0_2).O.collect(SwitchingCollector(flowCollector, 2))
            1 -> (source as Flow<Any?>).collect(SwitchingCollector(flowCollector, 6))
            2 -> {
                // An empty Iterable emits nothing and completes normally.
                val iterator = ((source as Iterable<Any?>)).iterator()
                while (iterator.hasNext()) {
                    flowCollector.emit(iterator.next())
                }
            }
            3 -> {
                val iterator = ((source as Array<Any?>)).iterator()
                while (iterator.hasNext()) {
                    flowCollector.emit(iterator.next())
                }
            }
            // Emits source exactly once, even when it is null.
            4 -> flowCollector.emit(source)
            5 -> {
                // The SafeCollector gets the collecting coroutine's context. releaseIntercepted
                // runs on both the normal path and the exceptional path, before the exception is
                // rethrown.
                val safeCollector = SafeCollector(flowCollector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                    safeCollector.releaseIntercepted()
                } catch (t: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw t
                }
            }
            else -> (source as uw.s_2).collect(SwitchingCollector(flowCollector, 15))
        }
    }

    /**
     * Lets a suspend block be passed directly; it is stored as kind 5.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(5, block)
}
