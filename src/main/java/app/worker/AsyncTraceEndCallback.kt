/*
 * Ends an async trace section and records a stop reason when a worker finishes, acting as a
 * callback that receives the finishing throwable. A WorkerStoppedException's code is stored at
 * most once. If tracing is on, the section keyed by the work spec's hash is then closed, through a
 * helper on API 29 and above or through a cached reflective Trace.asyncTraceEnd lookup on older
 * platforms.
 */
package app.worker

import android.os.Build
import android.os.Trace
import androidx.work.impl.WorkerStoppedException
import g9.TraceApi29Helper
import app.ui.login.TraceHelper
import k9.WorkerTask

class AsyncTraceEndCallback(
    private val workerRef: WorkerTask,
    private val traceEnabled: Boolean,
    private val traceName: String?,
    private val worker: WorkExecution,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is WorkerStoppedException) {
            // The stop reason is only recorded while it still holds the "not stopped" value -256.
            workerRef.stopReason.compareAndSet(-256, e.O)
        }
        if (traceEnabled && traceName != null) {
            // Used as the section cookie, so it must equal the value used when the section began.
            val hashCode = worker.workSpec.hashCode()
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29Helper.endAsyncSection(hashCode, TraceHelper.truncatedLabel(traceName))
            } else {
                // Older platforms only expose asyncTraceEnd through reflection.
                val label = TraceHelper.truncatedLabel(traceName)
                try {
                    // The method is looked up once and cached on TraceHelper for later calls.
                    if (TraceHelper.asyncTraceEndMethod == null) {
                        val clsArr = arrayOf<Class<*>>(java.lang.Long.TYPE, String::class.java, Integer.TYPE)
                        TraceHelper.asyncTraceEndMethod = Trace::class.java.getMethod("asyncTraceEnd", *clsArr)
                    }
                    TraceHelper.asyncTraceEndMethod!!.invoke(null, TraceHelper.traceTag, label, hashCode)
                } catch (e: Exception) {
                    // Reflection failures go to handleException instead of escaping the callback.
                    TraceHelper.handleException("asyncTraceEnd", e)
                }
            }
        }
    }
}
