// Adapter for a renamed library class: kotlinx.coroutines.flow.FlowKt / StateFlowKt (MutableStateFlow, flowOn, first,
// stateIn, transformLatest), handing on to kotlinx.coroutines.
@file:JvmName("n_2")
@file:OptIn(ExperimentalCoroutinesApi::class)

package uw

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

/** MutableStateFlow(value). */
fun <T> c(value: T): g1_2<T> = StateFlowBox(MutableStateFlow(value))

/** flowOn: the upstream runs in [context]. */
fun s(flow: Flow<Any?>, context: CoroutineContext): i_2 = i_2.of(flow.flowOn(context))

/** first: the first value the flow emits. */
suspend fun v(flow: Flow<Any?>): Any? = flow.first()

/** flow.transformLatest(transform): [transform] runs for each value, cancelled when a newer value comes. */
fun x(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit): i_2 = i_2.of(flow.transformLatest(transform))

/** flow.stateIn(scope, started, initialValue). */
fun <T> w(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): r0_2<T> =
    r0_2(flow.stateIn(scope, started, initialValue))

/** distinctUntilChanged: repeated equal values are dropped. */
fun k(flow: Flow<Any?>): i_2 = i_2.of(flow.distinctUntilChanged())
