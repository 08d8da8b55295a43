/*
 * Routes vertical nested-scroll events into the two handlers: K offers negative deltas and u
 * positive ones to valueChangeListener, and b0 suspends through settleListener. Offsets travel
 * packed in a Long as Float bits, x in the high 32 bits and y in the low 32; only source 1 is
 * handled, and anything else reports zero consumption.
 */
package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class NestedFlingConnection(
    val valueChangeListener: ActionHandler,
    val settleListener: ActionHandler2
) : j2.a_2 {
    override suspend fun b0(available: Long): n3.q {
        val velocityY = n3.q.c(available)
        // The continuation is passed as the second argument, so the handler may suspend by
        // returning the suspension marker; any other return value is used at once as the consumed
        // amount.
        val consumed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            settleListener.invoke(velocityY, continuation)
        }
        return n3.q(th.b_2.a(0.0f, (consumed as Number).toFloat()))
    }

    override fun K(source: Int, available: Long): Long {
        if (source == 1) {
            val deltaY = Float.fromBits((available and 0xffffffffL).toInt())
            if (deltaY < 0.0f) {
                val consumed = (valueChangeListener.invoke(deltaY) as Number).toFloat()
                // The packed result puts 0 in x and the consumed amount in y, so no horizontal
                // scroll is taken.
                return (0.0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)
            }
        }
        return 0L
    }

    override fun u(consumedScroll: Long, source: Int, available: Long): Long {
        if (source == 1) {
            val deltaY = Float.fromBits((available and 0xffffffffL).toInt())
            if (deltaY > 0.0f) {
                val consumed = (valueChangeListener.invoke(deltaY) as Number).toFloat()
                return (consumed.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
            }
        }
        return 0L
    }
}
