/*
 * Feeds a flow that throws at once through FlowWrapper with an ErrorEmitLambda handler, then takes
 * the first value produced on Dispatchers.Default. Each test therefore sees exactly what the
 * handler emits for one throwable and one variant, checked by result type and contents.
 */
package app.sync4

import app.result.LimitReached
import app.result.MessageError
import app.result.ThrowableErrorResult
import com.meltelin.passapp.data.exceptions.CapacityLimitExceededException
import flows.ChannelUtils
import flows.FlowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The catch handler of the graph's holders (ErrorEmitLambda, built as (3, null, variant)), run the
 * way the holders run their flows: caught, moved to a dispatcher, first value taken.
 */
class ErrorEmitLambdaTest {
    private fun firstAfter(error: Throwable, variant: Int): Any? = runBlocking {
        // The flow throws before emitting anything, so the first value received can only come from
        // the handler.
        val failing = flow<Any?> { throw error }
        // runBlocking waits for the work on Dispatchers.Default, so the helper returns the
        // handler's value directly.
        ChannelUtils.collectSuspend(ChannelUtils.produceIn(FlowWrapper(failing, ErrorEmitLambda(3, null, variant)), Dispatchers.Default))
    }

    @Test
    fun lowVariantsEmitTheMessageAndVariantNineFallsBack() {
        assertEquals("boom", (firstAfter(IllegalStateException("boom"), 7) as MessageError).message)
        // With 11 a null message is passed on as null, while with 9 a null message becomes
        // "Unknown error".
        assertEquals(null, (firstAfter(IllegalStateException(), 11) as MessageError).message)
        assertEquals("Unknown error", (firstAfter(IllegalStateException(), 9) as MessageError).message)
    }

    @Test
    fun otherVariantsReportTheLimitOrTheThrowable() {
        // With 25 a CapacityLimitExceededException becomes LimitReached carrying a limit of 6.
        assertEquals(6, (firstAfter(CapacityLimitExceededException(), 25) as LimitReached).limit)
        val error = IllegalStateException("down")
        val result = firstAfter(error, 23)
        assertTrue(result is ThrowableErrorResult)
        // assertSame requires the very throwable that was thrown, neither a copy nor a wrapper.
        assertSame(error, (result as ThrowableErrorResult).throwable)
    }
}
