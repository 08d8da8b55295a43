// Stand-in for Okio's Buffer as NullSink reads it: the count of bytes it holds, which skip consumes.
package app.io.buffer

import java.io.EOFException

class Buffer2 {
    @JvmField var size: Long = 0

    fun skip(byteCount: Long) {
        if (byteCount > size) throw EOFException()
        size -= byteCount
    }
}
