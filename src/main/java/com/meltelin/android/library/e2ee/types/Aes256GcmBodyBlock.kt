/*
 * Holds one AES-256-GCM encrypted body as ciphertext plus a key record with body id, wrapping key
 * id and nonce, and metadata whose length equals that record's encoded length. Decryption takes
 * its nonce from the key record. Encoding and the block and wrapping ids come from the
 * E2EEBodyBlock defaults.
 */
package com.meltelin.android.library.e2ee.types

import crypto.aesGcmDecrypt
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
class Aes256GcmBodyBlock constructor(
    override val metadata: Aes256GcmBodyMetadata,
    override val bodyEncryptionKey: Aes256GcmBodyEncryptionKey,
    @Serializable(with = DebugByteArraySerializer::class) override val data: ByteArray,
) : E2EEBodyBlock {
    /**
     * Defaults are evaluated in parameter order, so metadata is sized from whichever
     * bodyEncryptionKey is passed or built from the raw ids.
     */
    constructor(
        data: ByteArray,
        bodyId: ByteArray,
        wrappingKeyId: ByteArray,
        iv: ByteArray,
        bodyEncryptionKey: Aes256GcmBodyEncryptionKey = Aes256GcmBodyEncryptionKey(
            bodyId,
            wrappingKeyId,
            iv
        ),
        metadata: Aes256GcmBodyMetadata = Aes256GcmBodyMetadata(bodyEncryptionKey.encodedLength),
    ) : this(metadata, bodyEncryptionKey, data)

    override fun decrypt(key: ByteArray): ByteArray {
        return aesGcmDecrypt(data, key, bodyEncryptionKey.aesGcmNonce)
    }

    override fun encode(): ByteArray = super<E2EEBodyBlock>.encode()

    override val blockId: ByteArray
        get() = super<E2EEBodyBlock>.blockId
    override val wrappingKeyId: ByteArray
        get() = super<E2EEBodyBlock>.wrappingKeyId

    /**
     * Byte arrays are rendered through DebugByteArraySerializer.
     */
    override fun toString(): String = JsonConfig.json.encodeToString(serializer(), this)

}
