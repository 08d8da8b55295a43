// Adapter for a renamed library class: WorkManager's ListenableWorker (b() = startWork, a() = getForegroundInfoAsync,
// stop = stop as cancelled by the app), handing on to work-runtime.
package k9

import android.annotation.SuppressLint
import androidx.work.ListenableWorker
import androidx.work.WorkInfo

class r_2(@JvmField val worker: ListenableWorker) {
    fun b() = worker.startWork()

    fun a() = worker.foregroundInfoAsync

    @SuppressLint("RestrictedApi")
    fun stop() = worker.stop(WorkInfo.STOP_REASON_CANCELLED_BY_APP)
}
