/*
 * Extension functions on the intercom screen's view model that load feature products and keep its
 * state in step with them. Both refresh variants run fetchFeatureProducts inside coroutineScope,
 * then clear the refreshing flag however they end. collectFeatureProducts applies each repository
 * update and abandons work on an older update when a newer one arrives.
 */
package app.background

import app.screens.ScreenViewModel
import ble.BleLogger
import intercoms.IntercomsViewModel as LinkedAccount2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/* Refreshes the feature products; failures are only logged and the refreshing flag is always cleared. */
suspend fun ScreenViewModel<IntercomsScreenUiState>.refreshFeatureProducts(viewModel: LinkedAccount2) {
    try {
        // coroutineScope waits for every child coroutine the fetch starts, so their failures
        // surface here and reach the catch.
        coroutineScope {
            fetchFeatureProducts(
                this@refreshFeatureProducts,
                this@refreshFeatureProducts.owner as LinkedAccount2
            )
        }
    } catch (e: Exception) {
        BleLogger.debug(
            viewModel.logger,
            "Feature-products",
            "Refresh failed ${e.message}"
        )
    } finally {
        // The flag is cleared on success, logged failure and cancellation alike.
        state = (state as IntercomsScreenUiState).copy(refreshing = false)
    }
}

suspend fun ScreenViewModel<IntercomsScreenUiState>.collectFeatureProducts(
    viewModel: LinkedAccount2
) {
    viewModel.repository.updates().collectLatest { products ->
        applyFeatureProducts(viewModel, products)
    }
}

/* Like refreshFeatureProducts, then also refreshes the account. */
suspend fun ScreenViewModel<IntercomsScreenUiState>.refreshFeatureProductsAndAccount(
    viewModel: LinkedAccount2
) {
    try {
        coroutineScope {
            fetchFeatureProducts(
                this@refreshFeatureProductsAndAccount,
                this@refreshFeatureProductsAndAccount.owner as LinkedAccount2
            )
        }
        // This runs only after the fetch succeeds; a failure in either step is logged, and the
        // remaining step is skipped.
        viewModel.refreshAccount()
    } catch (e: Exception) {
        BleLogger.debug(
            viewModel.logger,
            "Feature-products",
            "Refresh failed ${e.message}"
        )
    } finally {
        state = (state as IntercomsScreenUiState).copy(refreshing = false)
    }
}
