// Plain stand-in for Ktor 2's io BytePacketBuilder (ef/AppUtils.kt's encodeInto): chunks written at
// the tail. Only the members ef/AppUtils.kt uses.
package bytes

import chunks.Chunk
import java.nio.ByteBuffer

class ByteWriter(private val chunkSize: Int = 4096) {
    val chunks = ArrayList<Chunk>()

    /** The tail chunk when it has [minSize] bytes free, else a new one. */
    fun prepareWriteHead(minSize: Int): Chunk {
        val tail = chunks.lastOrNull()
        if (tail != null && tail.limit - tail.writePosition >= minSize) return tail
        return Chunk(ByteBuffer.allocate(maxOf(chunkSize, minSize))).also { tail?.next = it; chunks += it }
    }

    fun afterHeadWrite() {}

    fun toByteArray(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        for (c in chunks) for (i in c.readPosition until c.writePosition) out.write(c.memory.get(i).toInt())
        return out.toByteArray()
    }
}
