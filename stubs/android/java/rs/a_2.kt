// Stand-in for Ktor's internal progress-copy block (a writer block): copies content into the writer's channel and
// tells the listener (bytes so far, content length) after each chunk.
@file:Suppress("UNCHECKED_CAST")

package rs

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class a_2(
    private val contentLength: Long?,
    private val content: ByteReadChannel,
    private val listener: Function3<Any?, Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { copy(scope as WriterScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun copy(scope: WriterScope) {
        val onProgress = listener as suspend (Long, Long?) -> Unit
        val buffer = ByteArray(8192)
        var sent = 0L
        while (true) {
            val read = content.readAvailable(buffer, 0, buffer.size)
            if (read == -1) break
            scope.channel.writeFully(buffer, 0, read)
            sent += read
            onProgress(sent, contentLength)
        }
    }
}
