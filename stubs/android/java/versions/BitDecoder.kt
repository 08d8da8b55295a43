// Adapter: versions.BitDecoder hands on to kotlin-reflect's BitEncoding.decodeBytes.
package versions

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding

object BitDecoder {
    @JvmStatic
    fun decode(data: Array<String>): ByteArray = BitEncoding.decodeBytes(data)
}
