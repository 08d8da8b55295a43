// Adapter for renamed library calls: kotlinx.coroutines.flow's flowOn and first, under the names the code calls them by.
package flows

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

object ChannelUtils {
    /** flowOn: the upstream runs on [dispatcher]. */
    @JvmStatic
    fun produceIn(flow: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = uw.n_2.s(flow, dispatcher)

    /** flowOn, under the name the login repository calls it by. */
    @JvmStatic
    fun flowOn(flow: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = produceIn(flow, dispatcher)

    /** first: suspends until the flow's first value. */
    @JvmStatic
    suspend fun collectSuspend(flow: Flow<Any?>): Any? = uw.n_2.v(flow)

    /** first, under the name the login repository calls it by. */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = collectSuspend(flow)
}
