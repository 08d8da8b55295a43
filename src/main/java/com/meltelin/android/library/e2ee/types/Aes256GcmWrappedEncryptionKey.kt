/*
 * Represents a key encrypted with AES-GCM, stored as key id, wrapping key id, nonce and
 * ciphertext, and turns it into header bytes plus a length used for header metadata.
 */
package com.meltelin.android.library.e2ee.types

import encoding.pushBytes
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig

@Serializable
internal class Aes256GcmWrappedEncryptionKey(
    @Serializable(with = DebugByteArraySerializer::class)
    override val keyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    override val wrappingKeyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    val aesGcmNonce: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    override val keyBytes: ByteArray, // Encrypted with AESGCM
) : E2EEWrappedEncryptionKey {
    /**
     * The ids go through pushBytes, while the nonce and then the ciphertext are appended raw, in
     * that order.
     */
    override fun encode(): ByteArray {
        return keyId.pushBytes()
            .plus(wrappingKeyId.pushBytes())
            .plus(aesGcmNonce)
            .plus(keyBytes)
    }

    /**
     * Array sizes plus 2, so ids of 16 bytes, a 12-byte nonce and 48 key bytes give 94.
     */
    override val encodedLength: Int
        get() = keyId.size + 2 + wrappingKeyId.size + aesGcmNonce.size + keyBytes.size

    override fun toString(): String = JsonConfig.json.encodeToString(this)
}
