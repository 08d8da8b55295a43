// Adapter for renamed library calls: kotlinx.coroutines.flow's flowOn and first, under the names the code calls them by.
package flows

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

object ChannelUtils {
    /** flowOn: the upstream runs on [dispatcher]. */
    @JvmStatic
    fun produceIn(flow: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = flow.flowOn(dispatcher)

    /** flowOn, under the name the login repository calls it by. */
    @JvmStatic
    fun flowOn(flow: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = flow.flowOn(dispatcher)

    /** first: suspends until the flow's first value. */
    @JvmStatic
    suspend fun collectSuspend(flow: Flow<Any?>): Any? = flow.first()

    /** first, under the name the login repository calls it by. */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? = flow.first()
}
