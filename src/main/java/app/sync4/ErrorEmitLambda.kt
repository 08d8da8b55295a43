package app.sync4

import com.meltelin.passapp.data.exceptions.CapacityLimitExceededException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import app.result.LimitReached
import app.result.MessageError
import app.result.ThrowableErrorResult

/**
 * Handles an error thrown in a flow by emitting a value that describes it.
 * The [variant] picks which kind of value is emitted: variants 0 to 11 emit
 * the error message, while any other variant maps a
 * [CapacityLimitExceededException] to [LimitReached] and every other error
 * to [ThrowableErrorResult].
 */
class ErrorEmitLambda(
    val variant: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /** The form the graph's holders build: arity 3 and no continuation, then the variant. */
    constructor(arity: Int, completion: Continuation<*>?, variant: Int) : this(variant)

    override suspend fun invoke(
        distinctUntilChangedBy: FlowCollector<Any?>,
        throwable: Throwable
    ) {
        val e = throwable
        // Variants 0 to 11 all emit MessageError; only variant 9 substitutes text when the message
        // is null.
        val refresh = when (variant) {
            in 0..8, 10, 11 -> MessageError(e.message)
            // This variant falls back to a fixed text when there is no message
            9 -> MessageError(e.message ?: "Unknown error")
            else -> when {
                // Only this exception carries a limit, so this check must stay ahead of the
                // general fallback.
                e is CapacityLimitExceededException -> LimitReached(e.errorCode)
                else -> ThrowableErrorResult(e)
            }
        }
        // The error is not rethrown, so collectors see only this value.
        distinctUntilChangedBy.emit(refresh)
    }
}
