// Plain stand-in for Ktor 2's io charset helpers (CharsetDecoder.decode(Input) and
// CharsetEncoder.encodeToImpl) under their renamed names: the whole packet or text at once.
package charsets

import bytes.ByteReader
import bytes.ByteWriter
import chunkio.readInto
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

fun decodeFully(decoder: CharsetDecoder, packet: ByteReader): String {
    val out = java.io.ByteArrayOutputStream()
    var c = packet.prepareRead(1, packet.head)
    while (c != null) {
        val bytes = ByteArray(c.writePosition - c.readPosition)
        c.readInto(bytes, 0, bytes.size)
        out.write(bytes)
        packet.dropHead(c)
        c = packet.prepareRead(1, packet.head)
    }
    return decoder.decode(ByteBuffer.wrap(out.toByteArray())).toString()
}

fun encodeFully(encoder: CharsetEncoder, writer: ByteWriter, text: CharSequence, start: Int, end: Int) {
    val bytes = encoder.encode(CharBuffer.wrap(text, start, end))
    // The whole encoded text is written into one chunk big enough to hold it, whereas Ktor's
    // encoder fills chunks one after another.
    val head = writer.prepareWriteHead(bytes.remaining())
    while (bytes.hasRemaining()) head.memory.put(head.writePosition, bytes.get()).also { head.commitWritten(1) }
    writer.afterHeadWrite()
}
