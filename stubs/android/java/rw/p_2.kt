// Adapter for a renamed library class: kotlinx.coroutines.CompletableDeferred (S = isCompleted, F = getCompleted), handing on to the library's.
package rw

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
class p_2(private val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : CompletableDeferred<Any?> by deferred {
    fun S(): Boolean = deferred.isCompleted

    fun F(): Any? = deferred.getCompleted()
}
