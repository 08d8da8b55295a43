// Adapter for a renamed library function: Ktor's ByteReadChannel.copyTo(channel, limit) (k), handing on to ktor-io.
package th

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

object b_2 {
    @JvmStatic
    suspend fun k(source: ByteReadChannel, channel: ByteWriteChannel, limit: Long): Long = source.copyTo(channel, limit)
}
