// Adapter for a renamed library class: kotlinx.coroutines.flow.FlowKt / StateFlowKt (MutableStateFlow, flowOn, first,
// stateIn, transformLatest, distinctUntilChanged), handing on to kotlinx.coroutines. An object, so that Kotlin callers
// reach it as uw.n_2 too.
@file:OptIn(ExperimentalCoroutinesApi::class)

package uw

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

private class StateFlowBox<T>(flow: MutableStateFlow<T>) : g1_2<T>, MutableStateFlow<T> by flow

object n_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): g1_2<T> = StateFlowBox(MutableStateFlow(value))

    /** flowOn: the upstream runs in [context]. */
    @JvmStatic
    fun s(flow: Flow<Any?>, context: CoroutineContext): i_2 = i_2.of(flow.flowOn(context))

    /** first: the first value the flow emits. */
    @JvmStatic
    suspend fun v(flow: Flow<Any?>): Any? = flow.first()

    /** flow.transformLatest(transform): [transform] runs for each value, cancelled when a newer value comes. */
    @JvmStatic
    fun x(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit): i_2 = i_2.of(flow.transformLatest(transform))

    /** flow.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> w(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): r0_2<T> =
        r0_2(flow.stateIn(scope, started, initialValue))

    /** first, called with its continuation (from code that passes the continuation itself). */
    @JvmStatic
    @JvmName("vWith")
    @Suppress("UNCHECKED_CAST")
    fun v(flow: Flow<Any?>, continuation: Continuation<*>): Any? {
        val first: suspend (Flow<Any?>) -> Any? = { it.first() }
        return (first as (Flow<Any?>, Continuation<*>) -> Any?)(flow, continuation)
    }

    /** distinctUntilChanged: repeats of the last value are dropped. */
    @JvmStatic
    fun k(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
