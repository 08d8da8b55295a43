// Adapter for a renamed library class: Ktor's InputStream over a ByteReadChannel (toInputStream, tied to job).
package io.ktor.utils.io.jvm.javaio

import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream
import kotlinx.coroutines.Job

class h_2(job: Job?, channel: ByteReadChannel) : InputStream() {
    private val stream = channel.toInputStream(job)

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun close() = stream.close()
}
