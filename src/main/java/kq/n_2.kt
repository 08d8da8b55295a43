package kq

import app.background.collectFeatureProducts
import app.background.IntercomsScreenUiState
import app.background.refreshFeatureProducts
import app.screens.ScreenViewModel
import intercoms.IntercomsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The intercoms screen's refresh jobs (androidx.lifecycle.q case 9): kind 11 follows the feature
 * products for as long as it runs (collectFeatureProducts), any other kind fetches them once
 * (refreshFeatureProducts, which clears the refreshing flag).
 */
class n_2(
    private val screen: ScreenViewModel<IntercomsScreenUiState>,
    private val viewModel: IntercomsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 11) {
            screen.collectFeatureProducts(viewModel)
        } else {
            screen.refreshFeatureProducts(viewModel)
        }
    }
}
