// Adapter for renamed library functions: kotlinx.coroutines' runBlocking(block) (launch) and delay(timeMillis) run on the
// caller's continuation (delay).
@file:JvmName("CoroutineUtils")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** runBlocking(block): runs the block on the calling thread and returns its result. */
@Suppress("UNCHECKED_CAST")
fun launch(block: Function2<*, *, *>): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)

/** delay(timeMillis) for a caller that holds its own continuation: COROUTINE_SUSPENDED while the delay is pending, else Unit. */
fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return (suspend { kotlinx.coroutines.delay(timeMillis) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
