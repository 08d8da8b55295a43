/*
 * Holds an AES-256-GCM encrypted body whose key record also stores the ciphertext length. The
 * secondary constructor fills that length from data.size and sizes the metadata from the key
 * record's encoded length. Decryption reads its nonce from the key record. Encoding and ids come
 * from the E2EEBodyBlock defaults.
 */
package com.meltelin.android.library.e2ee.types

import crypto.aesGcmDecrypt
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class Aes256GcmFixedLengthBodyBlock constructor(
    override val metadata: Aes256GcmFixedLengthBodyMetadata,
    override val bodyEncryptionKey: Aes256GcmFixedLengthBodyEncryptionKey,
    @Serializable(with = DebugByteArraySerializer::class) override val data: ByteArray,
) : E2EEBodyBlock {
    /**
     * encryptedBodyLength defaults to data.size, the ciphertext array as given. Metadata is built
     * after the key record because it reads the key's encodedLength.
     */
    constructor(
        data: ByteArray,
        bodyId: ByteArray,
        wrappingKeyId: ByteArray,
        aesGcmNonce: ByteArray,
        bodyEncryptionKey: Aes256GcmFixedLengthBodyEncryptionKey = Aes256GcmFixedLengthBodyEncryptionKey(
            data.size,
            bodyId,
            wrappingKeyId,
            aesGcmNonce
        ),
        metadata: Aes256GcmFixedLengthBodyMetadata = Aes256GcmFixedLengthBodyMetadata(bodyEncryptionKey.encodedLength)
    ) : this(metadata, bodyEncryptionKey, data)

    /**
     * The nonce comes from the key record, not from data.
     */
    override fun decrypt(key: ByteArray): ByteArray {
        return aesGcmDecrypt(data, key, bodyEncryptionKey.aesGcmNonce)
    }

    override fun encode(): ByteArray = super<E2EEBodyBlock>.encode()

    override val blockId: ByteArray
        get() = super<E2EEBodyBlock>.blockId
    override val wrappingKeyId: ByteArray
        get() = super<E2EEBodyBlock>.wrappingKeyId

    override fun toString(): String = JsonConfig.json.encodeToString(serializer(), this)
}
