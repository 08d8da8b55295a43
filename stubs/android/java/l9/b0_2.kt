// Adapter for a renamed library part of WorkManager's WorkerWrapper: a is its log tag, a(future, worker) waits for a
// worker's future and stops the worker when the waiting coroutine is cancelled (awaitWithin).
package l9

import android.annotation.SuppressLint
import androidx.concurrent.futures.await
import androidx.work.Logger
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException

@SuppressLint("RestrictedApi")
object b0_2 {
    @JvmField val a: String = Logger.tagWithPrefix("WorkerWrapper")

    @JvmStatic
    suspend fun a(future: ListenableFuture<*>, worker: k9.r_2): Any? =
        try {
            future.await()
        } catch (e: CancellationException) {
            worker.stop()
            throw e
        }
}
