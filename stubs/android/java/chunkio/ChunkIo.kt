// Plain stand-in for Ktor 2's io Buffer.readFully(ByteArray, offset, length) under its renamed name.
package chunkio

import chunks.Chunk

fun Chunk.readInto(destination: ByteArray, offset: Int, length: Int) {
    for (i in 0 until length) destination[offset + i] = memory.get(readPosition + i)
    readPosition += length
}
