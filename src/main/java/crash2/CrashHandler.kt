/*
 * Handles an uncaught exception by building a crash report, giving it to the RUM feature, briefly
 * waiting for queued SDK work, scheduling an upload and then delegating to previousHandler if one
 * is set. The report lists the crashed thread first, with its stack taken from the throwable,
 * followed by every other thread that has a non-empty stack. The SDK core supplies the logger, the
 * feature lookup, the executor and the instance name.
 */
package crash2

import android.content.Context
import androidx.work.impl.WorkManagerImpl
import app.core.RumFeature
import app.core.SdkCore
import app.crashreport.CrashReport
import app.crashreport.ThreadDump
import app.scheduling.AbstractClientBuilder
import app.telemetry.InternalLogTarget.MAINTAINER
import app.telemetry.InternalLogTarget.USER
import app.telemetry.InternalLogger.Level.ERROR
import app.telemetry.InternalLogger.Level.INFO
import app.telemetry.InternalLogger.Level.WARN
import app.threading.SleepMessage.Companion.SLEEP_INVALID_ARGUMENT
import app.threading.SleepMessage.Companion.THREAD_INTERRUPT_FAILED
import app.threads.StackFrameFormatter
import app.threads.stackTrace
import app.threads.toThreadStateName
import app.util6.reportEventWithDefaults
import crash2.CrashMessage.Companion.RUM_NOT_REGISTERED
import crash2.CrashMessage.Companion.SDK_IN_UNEXPECTED_STATE
import crash2.CrashMessage.Companion.THREAD_DUMP_FAILED
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor

/**
 * A crash handler implementation.
 */
internal class CrashHandler(
    private val sdkCore: SdkCore,
    context: Context
) : Thread.UncaughtExceptionHandler {
    /**
     * Held weakly so the handler does not keep the Context alive; if it has been cleared, no
     * upload job is scheduled.
     */
    private val contextRef = WeakReference<Context>(context)
    internal var previousHandler: Thread.UncaughtExceptionHandler? = null

    // region Thread.UncaughtExceptionHandler

    @Suppress("TooGenericExceptionCaught")
    override fun uncaughtException(t: Thread, e: Throwable) {
        // create the list of thread dumps
        val allThreadsDumps = listOf(
            ThreadDump(name = t.name, state = t.state.toThreadStateName(), stack = e.stackTrace(), crashed = true)
        )

        // get the rest of the threads and create a list of them
        val internalLogger = sdkCore.internalLogger
        // A failure to read all stacks is logged and treated as no other threads, so the report
        // still carries the crashed thread.
        val threads: Map<Thread, Array<StackTraceElement>> = try {
            Thread.getAllStackTraces()
        } catch (t: Throwable) {
            internalLogger.reportEventWithDefaults(ERROR, MAINTAINER, THREAD_DUMP_FAILED, t)
            // ignore and fall back to an empty map
            emptyMap()
        }
        // The crashed thread is already first in the list, and threads with no frames would only
        // add empty dumps.
        val filteredMaps = threads
            .filterKeys { it != t }
            .filterValues { it.isNotEmpty() }
        val restThreadsDumps = filteredMaps
            .map { (thread, stack) ->
                ThreadDump(
                    name = thread.name,
                    state = thread.state.toThreadStateName(),
                    stack = stack.joinToString(separator = "\n", transform = StackFrameFormatter),
                    crashed = false
                )
            }

        // prepare the crash report
        val report = CrashReport(
            message = e.message?.takeUnless { it.isBlank() } ?: ("Application crash detected: " +
                (e::class.java.canonicalName ?: e::class.java.simpleName)),
            throwable = e,
            threads = allThreadsDumps + restThreadsDumps
        )

        // send it to the RUM feature
        val rumFeature = sdkCore.getFeature("rum")
        // Without a registered "rum" feature the report is not sent and only an info message is
        // logged; the cast assumes the feature is a RumFeature.
        if (rumFeature != null) {
            (rumFeature as RumFeature).sendCrash(report)
        } else {
            internalLogger.reportEventWithDefaults(INFO, USER, RUM_NOT_REGISTERED, null)
        }

        // wait a bit for the executor queue to be processed
        val executorService = sdkCore.executorService
        // Only a ThreadPoolExecutor exposes task counts, so any other executor skips the wait.
        val threadPoolExecutor = executorService as? ThreadPoolExecutor
        if (threadPoolExecutor != null) {
            val startNs = System.nanoTime()
            // 100 clamped to the range 0..10 gives a 10 ms sleep per pass.
            val sleepMs = 100L.coerceIn(0L, 10L)
            // taskCount minus completedTaskCount approximates tasks not yet finished; once it
            // reaches zero the loop ends without a warning.
            while (threadPoolExecutor.taskCount - threadPoolExecutor.completedTaskCount > 0L) {
                var interrupted = false
                try {
                    Thread.sleep(sleepMs)
                } catch (ie: InterruptedException) {
                    // Restores the interrupt flag that sleep cleared; marking the pass as
                    // interrupted ends the wait after the final check.
                    try {
                        Thread.currentThread().interrupt()
                    } catch (se: SecurityException) {
                        internalLogger.reportEventWithDefaults(ERROR, MAINTAINER, THREAD_INTERRUPT_FAILED, se)
                    }
                    interrupted = true
                } catch (iae: IllegalArgumentException) {
                    internalLogger.reportEventWithDefaults(WARN, MAINTAINER, SLEEP_INVALID_ARGUMENT, iae)
                }
                // keep waiting until 100 ms have passed or the thread got interrupted
                if (System.nanoTime() - startNs < 100_000_000L && !interrupted) {
                    // While under 100 ms in total and not interrupted (for example after 3 passes
                    // of 10 ms), the loop polls again.
                    continue
                }
                // Reached after about 100 ms or an interrupt; work still pending at that point is
                // reported as possible event loss before the loop exits.
                val hasUnconsumedEvents = (threadPoolExecutor.taskCount -
                    threadPoolExecutor.completedTaskCount) > 0L
                if (hasUnconsumedEvents) {
                    internalLogger.reportEventWithDefaults(WARN, USER, SDK_IN_UNEXPECTED_STATE, null)
                }
                break
            }
        }

        // schedule an upload job if WorkManager is initialized
        val context = contextRef.get()
        // Needs both a live Context and an initialised WorkManager; otherwise nothing is
        // scheduled.
        if (context != null && WorkManagerImpl.getInstance() != null) {
            AbstractClientBuilder.scheduleUploadWorker(
                context = context,
                instanceName = sdkCore.instanceName,
                internalLogger = internalLogger
            )
        }

        // call the previous handler
        previousHandler?.uncaughtException(t, e)
    }
    // endregion
}
