package common

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching for suspending blocks: a failure becomes a failed Result, but cancellation is
 * rethrown so that the caller's coroutine still stops.
 */
suspend fun <R> suspendRunCatching(block: suspend () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
