/*
 * Pairs AES-GCM header metadata with the wrapped key it describes, and unwraps that key when given
 * the wrapping key. By default the secondary constructor builds both from raw fields, so the
 * metadata length comes from the key's encodedLength.
 */
package com.meltelin.android.library.e2ee.types

import crypto.aesGcmDecrypt
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import app.json3.JsonConfig

@Serializable
internal class Aes256GcmWrappedHeaderBlock(
    override val metadata: Aes256GcmWrappedHeaderMetadata,
    override val wrappedEncryptionKey: Aes256GcmWrappedEncryptionKey,
) : E2EEHeaderBlock {
    /**
     * Parameter defaults run left to right, so the metadata default can read the encodedLength of
     * the wrapped key built just before it.
     */
    constructor(
        keyBytes: ByteArray,
        keyId: ByteArray,
        wrappingKeyId: ByteArray,
        aesGcmNonce: ByteArray,
        wrappedEncryptionKey: Aes256GcmWrappedEncryptionKey =
            Aes256GcmWrappedEncryptionKey(
                keyId = keyId,
                wrappingKeyId = wrappingKeyId,
                aesGcmNonce = aesGcmNonce,
                keyBytes = keyBytes
            ),
        metadata: Aes256GcmWrappedHeaderMetadata = Aes256GcmWrappedHeaderMetadata(
            wrappedEncryptionKey.encodedLength
        )
    ) : this(
        metadata = metadata,
        wrappedEncryptionKey = wrappedEncryptionKey
    )

    @Throws
    override fun decrypt(key: ByteArray): ByteArray {
        // Passes the ciphertext, the wrapping key and the stored nonce to aesGcmDecrypt, and any
        // failure it raises reaches the caller uncaught.
        val res = aesGcmDecrypt(
            wrappedEncryptionKey.keyBytes,
            key,
            wrappedEncryptionKey.aesGcmNonce
        )
        return res
    }

    override fun toString(): String = JsonConfig.json.encodeToString(this)
}
