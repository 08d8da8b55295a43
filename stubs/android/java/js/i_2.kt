// Stand-in for the InputStream Ktor's default transform hands out for a body: reads from stream, and closing it
// closes stream.
package js

import java.io.InputStream

class i_2(private val stream: InputStream, @JvmField val context: dt.f_2) : InputStream() {
    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun close() {
        super.close()
        stream.close()
    }
}
