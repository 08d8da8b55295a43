/*
 * Runs one background job for the building screen, picked by coroutineState. The store supplies
 * the sources and the viewModel receives the results. Lockdowns feed LockdownEventHandler variant
 * 0, and door status events feed variant 1. The default job refreshes and then always clears the
 * refreshing flag.
 */
package app.accesspoints

import app.screens.ScreenViewModel
import ble.BleLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// The coroutineState selects which of the screen's background jobs this block runs.
class RefreshFeatureContinuation(
    private val viewModel: ScreenViewModel<BuildingState>,
    private val coroutineState: Int,
    private val store: BuildingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (coroutineState) {
            0 -> {
                // collectLatest abandons applying an older access point value when a newer one
                // arrives.
                store.accessPointSource.changes().collectLatest { store.applyAccessPoints(viewModel, it) } }
            1 -> {
                store.lockdownRepository.observeLockdowns().collect(LockdownEventHandler(viewModel, 0)) }
            2 -> {
                store.observeAccessPoints().collect { store.showAccessPoints(viewModel, it) } }
            3 -> {
                store.doorStatusService.events().collect(LockdownEventHandler(viewModel, 1)) }
            4 -> {
                store.featureFlags.observe("3305a4c3-a37c-4079-a243-2f55efc07703").collectLatest {
                    viewModel.onFeatureProducts(it)
                } }
            else -> {
                // If viewModel.refresh throws, refreshFeatureProducts is skipped. Any Exception is
                // logged rather than rethrown.
                try {
                    viewModel.refresh()
                    store.refreshFeatureProducts()
                } catch (e: Exception) {
                    BleLogger.debug(store.logger, "Feature-products", "Refresh failed ${e.message}")
                } finally {
                    // The refreshing flag is cleared whether or not the refresh succeeded
                    viewModel.updateState(viewModel.getState().copy(isRefreshing = false))
                } }
        }
    }
}
