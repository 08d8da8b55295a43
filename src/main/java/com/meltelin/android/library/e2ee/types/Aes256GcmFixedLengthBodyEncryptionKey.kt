/*
 * Key record for a fixed-length AES-256-GCM body. encode() writes the body length first, then body
 * id, wrapping key id and nonce.
 */
package com.meltelin.android.library.e2ee.types

import encoding.encodeInt
import encoding.pushBytes
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class Aes256GcmFixedLengthBodyEncryptionKey constructor(
    val encryptedBodyLength: Int,
    @Serializable(with = DebugByteArraySerializer::class) override val bodyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class) override val wrappingKeyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class) val aesGcmNonce: ByteArray,
) : E2EEBodyEncryptionKey {
    override fun encode(): ByteArray {
        return encodeInt(encryptedBodyLength)
            .plus(bodyId.pushBytes())
            .plus(wrappingKeyId.pushBytes())
            .plus(aesGcmNonce)
    }

    /**
     * Adds the constant 6 to the array sizes. For example, 16-byte ids and a 12-byte nonce give
     * 6+16+16+12 = 50.
     */
    override val encodedLength: Int
        get() = 6 + bodyId.size + wrappingKeyId.size + aesGcmNonce.size

    override fun toString(): String = JsonConfig.json.encodeToString(serializer(), this)
}
