/*
 * Carries a key id, its wrapping key id and the key bytes, and encodes them in that order. Only
 * the two ids go through pushBytes; the key bytes are appended as they are.
 */
package com.meltelin.android.library.e2ee.types

import encoding.pushBytes
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class NullWrappedEncryptionKey(
    @Serializable(with = DebugByteArraySerializer::class)
    override val keyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    override val wrappingKeyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    override val keyBytes: ByteArray
) : E2EEWrappedEncryptionKey {
    override fun encode(): ByteArray {
        val encBodyId = keyId.pushBytes()
        val encWrappingKeyId = wrappingKeyId.pushBytes()
        return encBodyId + encWrappingKeyId + keyBytes
    }

    /**
     * Adds two to the three array sizes. For example, two 16-byte ids and 32 key bytes give 66.
     */
    override val encodedLength: Int
        get() = 2 + keyId.size + wrappingKeyId.size + keyBytes.size

    override fun toString() =
        JsonConfig.json.encodeToString(NullWrappedEncryptionKey.serializer(), this)
}
