// Adapter for a renamed library call: kotlinx.coroutines' Flow.distinctUntilChanged (distinct), handing on to it.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object Streams {
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
