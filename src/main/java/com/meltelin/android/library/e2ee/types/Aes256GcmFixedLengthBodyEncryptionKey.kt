package com.meltelin.android.library.e2ee.types

import arrays.concat
import codec.SerializerProvider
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
    /**
     * Layout: encryptedBodyLength via intToBytes, length-prefixed bodyId, length-prefixed
     * wrappingKeyId, then the nonce with no prefix.
     */
    override fun encode(): ByteArray {
        return SerializerProvider.intToBytes(encryptedBodyLength)
            .concat(SerializerProvider.withLengthPrefix(bodyId))
            .concat(SerializerProvider.withLengthPrefix(wrappingKeyId))
            .concat(aesGcmNonce)
    }

    /**
     * Must equal encode().size. With 16-byte ids and a 12-byte nonce: 6 + 16 + 16 + 12 = 50.
     */
    override val encodedLength: Int
        get() = 6 + bodyId.size + wrappingKeyId.size + aesGcmNonce.size

    override fun toString(): String = JsonConfig.json.encodeToString(serializer(), this)
}
