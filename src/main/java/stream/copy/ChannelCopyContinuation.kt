/*
 * Copies all readable bytes from a source channel into this write channel through one pooled
 * buffer, calls onProgress with the running total after each chunk, and then closes this channel
 * with the source's close cause.
 */
package stream.copy

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import pool.DeferredHolder

internal suspend fun ByteWriteChannel.copyChannel(
    limit: Long?,
    sourceChannel: ByteChannel,
    onProgress: suspend (Long, Long) -> Unit
) {
    val buffer = DeferredHolder.byteArrayPool.borrow() as ByteArray
    // Without a limit, progress callbacks receive -1 as the total.
    val remaining = limit ?: -1L
    var copiedBytes = 0L

    try {
        while (true) {
            if (sourceChannel.isClosedForRead) {
                break
            }

            val consumed = sourceChannel.readAvailable(buffer, 0, buffer.size)
            writeFully(buffer, 0, consumed)
            copiedBytes += consumed

            onProgress(copiedBytes, remaining)
        }
        val closedCause = sourceChannel.closedCause
        close(closedCause)
        // An empty source that closed normally still reports progress once
        if (closedCause == null && copiedBytes == 0L) {
            onProgress(copiedBytes, remaining)
        }
    } finally {
        // The buffer goes back to the pool even if the copy fails.
        DeferredHolder.byteArrayPool.recycle(buffer)
    }

}
