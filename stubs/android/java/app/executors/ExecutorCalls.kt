// Stand-in for Datadog's internal scheduleSafe: schedules the task in milliseconds, and logs
// (instead of throwing) when the executor refuses it.
package app.executors

import com.datadog.android.api.InternalLogger
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object ExecutorCalls {
    @JvmStatic
    fun scheduleSafe(
        executor: ScheduledExecutorService,
        operationName: String,
        delayMillis: Long,
        logger: InternalLogger,
        task: Runnable,
    ): ScheduledFuture<*>? {
        return try {
            executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            logger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                { "Unable to schedule $operationName task on the executor" },
                e,
                false,
                null,
            )
            null
        }
    }
}
