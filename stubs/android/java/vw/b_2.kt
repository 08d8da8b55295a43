// Adapter for a renamed library class: kotlinx.coroutines.flow.internal.CombineKt (a is combineInternal, called with
// the caller's continuation), handing on to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package vw

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

object b_2 {
    /**
     * collector.combineInternal(flows, arrayFactory, transform): returns COROUTINE_SUSPENDED when it suspends, then
     * resumes [continuation] when every flow has completed.
     */
    @JvmStatic
    fun a(
        arrayFactory: Function0<*>,
        transform: Any,
        continuation: Continuation<Any?>,
        collector: FlowCollector<Any?>,
        flows: Array<out Flow<*>>,
    ): Any? {
        val factory = arrayFactory as () -> Array<Any?>?
        val block = transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
        return (suspend { collector.combineInternal(flows as Array<out Flow<Any?>>, factory, block) })
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
