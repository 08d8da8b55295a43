// Plain stand-in for Ktor 2's io ChunkBuffer and its head helpers (ef/AppUtils.kt's packet reads and
// writes; the served Ktor 3 io has none of them): a buffer with read and write positions, chained
// through next. Only the members ef/AppUtils.kt uses.
package chunks

import bytes.ByteReader
import bytes.ByteWriter
import java.nio.ByteBuffer

class Chunk(@JvmField val memory: ByteBuffer) {
    var readPosition = 0
    var writePosition = 0
    val limit: Int get() = memory.capacity()
    var next: Chunk? = null

    fun commitWritten(count: Int) {
        writePosition += count
    }
}

@JvmField
val EMPTY_BYTES = ByteArray(0)

/** The head is read up: the packet drops it. */
fun completeReadHead(packet: ByteReader, current: Chunk) {
    if (current.readPosition >= current.writePosition) packet.dropHead(current)
}

/** The next chunk with bytes, after dropping [current]. */
fun prepareReadNextHead(packet: ByteReader, current: Chunk): Chunk? {
    packet.dropHead(current)
    return packet.prepareRead(1, packet.head)
}

fun prepareNextWriteHead(writer: ByteWriter, minSize: Int, current: Chunk): Chunk = writer.prepareWriteHead(minSize)

/**
 * Writes as many characters of [text] from [index] to [lastIndex] as fit in [dst] between
 * [dstOffset] and [dstLimit]; returns (characters consumed shl 16) or bytes written.
 */
fun encodeUtf8(dst: ByteBuffer, text: CharSequence, index: Int, lastIndex: Int, dstOffset: Int, dstLimit: Int): Int {
    var i = index
    var out = dstOffset
    while (i < lastIndex) {
        val bytes = text.subSequence(i, if (Character.isHighSurrogate(text[i]) && i + 1 < lastIndex) i + 2 else i + 1)
            .toString().toByteArray(Charsets.UTF_8)
        if (out + bytes.size > dstLimit) break
        for (b in bytes) dst.put(out++, b)
        i += if (bytes.size == 4) 2 else 1
    }
    return ((i - index) shl 16) or (out - dstOffset)
}
