/*
 * Describes how an AES-256-GCM body is keyed: body id, wrapping key id and nonce, serialized in
 * that order by encode().
 */
package com.meltelin.android.library.e2ee.types

import encoding.pushBytes
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class Aes256GcmBodyEncryptionKey constructor(
    @Serializable(with = DebugByteArraySerializer::class) override val bodyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class) override val wrappingKeyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class) val aesGcmNonce: ByteArray,
) : E2EEBodyEncryptionKey {
    override fun encode(): ByteArray {
        return bodyId.pushBytes()
            .plus(wrappingKeyId.pushBytes())
            .plus(aesGcmNonce)
    }

    /**
     * Computed from array sizes plus a constant 2, not by calling encode(). For example, a 16-byte
     * bodyId, 16-byte wrappingKeyId and 12-byte nonce give 16+2+16+12 = 46.
     */
    override val encodedLength: Int
        get() = bodyId.size + 2 + wrappingKeyId.size + aesGcmNonce.size

    override fun toString(): String = JsonConfig.json.encodeToString(serializer(), this)
}
