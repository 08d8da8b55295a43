package app.background

import androidx.compose.foundation.g_2
import androidx.room.coroutines.createFlow
import app.core.TypedHolder
import app.sync3.FeatureFlagsRepository
import ble.BleLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import products.ProductsViewModelBase

/**
 * The feature-products pulls of the products base (ProductsViewModelBase.loadData's block, g_2
 * case 3): user profile, organization config and linked account, alongside the feature-flag refresh.
 */
suspend fun fetchFeatureProducts(@Suppress("UNUSED_PARAMETER") screen: Any?, viewModel: ProductsViewModelBase) {
    coroutineScope { g_2(viewModel, null, 3)(this) }
}

/**
 * The holder's (kind 28: dispatcher, FeatureFlagsRepository) stored feature flags, again whenever
 * the featureFlags table changes; the refresh keeps only the signed-in organization's there.
 */
fun TypedHolder.updates(): Flow<List<String>> =
    createFlow((secondary as FeatureFlagsRepository).repo.database, false, arrayOf("featureFlags")) { connection ->
        connection.prepare("SELECT featureFlagId FROM featureFlags").use { statement ->
            val ids = ArrayList<String>()
            while (statement.step()) {
                ids.add(statement.getText(0))
            }
            ids
        }
    }.flowOn(primary as CoroutineDispatcher)

/** Each new set of feature products goes to the view model's log, under the pulls' tag. */
fun applyFeatureProducts(viewModel: ProductsViewModelBase, products: List<String>) {
    BleLogger.debug(viewModel.logger, "Feature-products", "Feature products: $products")
}

/** The linked-account pull (g_2 case 3's third pull, LoginFlowLambda index 2). */
suspend fun ProductsViewModelBase.refreshAccount() {
    analytics.sync()
}
