// Adapter for a renamed library class: Ktor's WriterScope (O = the channel the writer fills), and j, the copy of a
// read channel into a write channel up to a limit (ByteReadChannel.copyTo), handing on to ktor-io.
package io.ktor.utils.io

import kotlinx.coroutines.CoroutineScope

class s_2(scope: CoroutineScope, @JvmField val O: ByteWriteChannel) : CoroutineScope by scope

suspend fun ByteWriteChannel.j(source: ByteReadChannel, limit: Long): Long = source.copyTo(this, limit)
