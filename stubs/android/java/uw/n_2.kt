// Adapter for a renamed library class: kotlinx.coroutines.flow.FlowKt / StateFlowKt, the members the code calls
// (MutableStateFlow, flowOn, first, stateIn, transformLatest), handing on to kotlinx.coroutines.
package uw

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

object n_2 {
    private class StateFlowBox<T>(flow: MutableStateFlow<T>) : g1_2<T>, MutableStateFlow<T> by flow

    /** MutableStateFlow: a state flow holding [value]. */
    @JvmStatic
    fun <T> c(value: T): g1_2<T> = StateFlowBox(MutableStateFlow(value))

    /** flowOn: the upstream runs in [context]. */
    @JvmStatic
    fun s(flow: Flow<Any?>, context: CoroutineContext): i_2 = i_2.of(flow.flowOn(context))

    /** first: the first value the flow emits. */
    @JvmStatic
    suspend fun v(flow: Flow<Any?>): Any? = flow.first()

    /** stateIn: a state flow shared in [scope], started by [started], holding [initialValue] until the first value. */
    @JvmStatic
    fun w(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): r0_2 =
        r0_2.of(flow.stateIn(scope, started, initialValue))

    /** transformLatest: [transform] runs for each value, cancelled when a newer value comes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun x(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit): i_2 =
        i_2.of(flow.transformLatest(transform))
}
