// Stand-in for Ktor's HttpResponse as the merged interceptors use it: a() headers, b() call, c() raw content,
// e() coroutine context.
package qs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import io.ktor.utils.io.ByteReadChannel

abstract class b_2 {
    abstract fun a(): at.s_2
    abstract fun b(): fs.b_2
    abstract fun c(): ByteReadChannel
    abstract fun e(): CoroutineContext

    /** The response is a coroutine scope: cancel(cause) cancels its job. */
    fun cancel(cause: CancellationException) {
        e()[Job]?.cancel(cause)
    }
}
