package products

import kotlinx.coroutines.CoroutineScope

/** Runs one of the suspending loads of [owner], chosen by [index]. */
class LoginFlowLambda(
    private val owner: ProductsViewModelBase,
    private val index: Int,
) {
    /**
     * Any index other than 0 or 1, negative ones included, flushes the analytics events.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (index) {
        0 -> owner.scope.loadAll()
        1 -> owner.navigator.fetchAll()
        else -> owner.analytics.sync()
    }
}
