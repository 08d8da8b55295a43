/*
 * Runs one BuildingViewModel background job, chosen by variant, as a suspend block; the scope
 * argument is unused. Variants 0, 4, 5 and the default each make a single call. Variants 1, 2 and
 * 3 collect flows and pass each value to a view model callback until cancelled or the flow ends.
 */
package app.accesspoints

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

// The variant selects which of the view model's background jobs this block runs.
class PassLoadContinuation(
    private val viewModel: BuildingViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                viewModel.session.refresh() }
            1 -> {
                // collectLatest cancels the handling of an older org access value once a newer one
                // arrives.
                viewModel.observeOrgAccess().collectLatest { viewModel.onOrgAccessChanged(it) } }
            2 -> {
                // The shared flow never completes, so this collects until cancelled
                viewModel.observeScanResults().collect { viewModel.onScanResult(it) } }
            3 -> {
                combine(viewModel.observeAccessPoints(), viewModel.configHolder.config.state) { accessPoints, state ->
                    accessPoints to state
                }
                    .distinctUntilChanged()
                    .collect { viewModel.onAccessPointsChanged(it) } }
            4 -> {
                viewModel.serviceSync.sync() }
            5 -> {
                viewModel.serviceSyncAlt.sync() }
            else -> {
                viewModel.serviceHolder.fetch() }
        }
    }
}
