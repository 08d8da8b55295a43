// Adapter for a renamed library class: kotlinx.coroutines.flow.FlowKt / StateFlowKt (MutableStateFlow, transformLatest, stateIn).
@file:JvmName("n_2")
@file:OptIn(ExperimentalCoroutinesApi::class)

package uw

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

private class StateFlowBox<T>(flow: MutableStateFlow<T>) : g1_2<T>, MutableStateFlow<T> by flow

/** MutableStateFlow(value). */
fun <T> c(value: T): g1_2<T> = StateFlowBox(MutableStateFlow(value))

/** flow.transformLatest(transform). */
fun <T, R> x(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transformLatest(transform)

/** flow.stateIn(scope, started, initialValue). */
fun <T> w(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): r0_2<T> =
    r0_2(flow.stateIn(scope, started, initialValue))
