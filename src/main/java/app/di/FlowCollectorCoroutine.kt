/*
 * Turns a nullable flag into events sent on a producer channel. True and null both send
 * ReinstallEvent, and true also starts collecting the persisted React state. False hands the flag
 * holder to cancelPreviousAndLaunch and forwards its events.
 */
package app.di

import app.PassViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun collectStorageFlag(init: PassViewModel, flowHost: ProducerScope<FlowEvent>, jobScope: CoroutineScope, storageFlag: Ref.BooleanRef) {
    // collectLatest cancels the handling of an older state when a newer one arrives.
    init.getPersistedReactStateFlowUseCase().collectLatest { reactState ->
        handlePersistedReactState(init, flowHost, jobScope, storageFlag, reactState)
    }
}

suspend fun handleFlag(value: Boolean?, flowHost: ProducerScope<FlowEvent>, init: PassViewModel, storageFlag: Ref.BooleanRef) {
    when (value) {
        true -> {
            flowHost.dispatchEvent(ReinstallEvent)
            // The collector runs as a child of the producer, so handleFlag returns right after the
            // send.
            flowHost.launch {
                collectStorageFlag(init, flowHost, this, storageFlag)
            }
        }
        false -> {
            flowHost.cancelPreviousAndLaunch(storageFlag, init) { event ->
                flowHost.dispatchEvent(event)
            }
        }
        null -> {
            flowHost.dispatchEvent(ReinstallEvent)
        }
    }
}
