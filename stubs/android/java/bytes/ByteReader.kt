// Plain stand-in for Ktor 2's io ByteReadPacket (ef/AppUtils.kt's readBytes/readAllBytes/readString):
// a chain of chunks read from the head. Only the members ef/AppUtils.kt uses.
package bytes

import chunks.Chunk

class ByteReader(var head: Chunk?) {
    val headStart: Int get() = head?.readPosition ?: 0
    val headEnd: Int get() = head?.writePosition ?: 0

    /** Bytes in the chunks after the head. */
    val tailRemaining: Long
        get() {
            var n = 0L
            var c = head?.next
            while (c != null) { n += c.writePosition - c.readPosition; c = c.next }
            return n
        }

    /** The first chunk from [current] on that holds at least [minSize] bytes, or null. */
    fun prepareRead(minSize: Int, current: Chunk?): Chunk? {
        var c = current
        while (c != null && c.writePosition - c.readPosition < minSize) c = c.next
        return c
    }

    fun dropHead(current: Chunk) {
        if (head === current) head = current.next
    }
}
