package products

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
        0 -> suspendCoroutineUninterceptedOrReturn { owner.scope.loadAll(it) }
        1 -> suspendCoroutineUninterceptedOrReturn { owner.navigator.fetchAll(it) }
        else -> owner.analytics.sync()
    }
}
