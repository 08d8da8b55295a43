/*
 * Describes a key derived with Argon2id rather than stored encrypted. It keeps the key id,
 * wrapping key id and salt, and serializes them for a header along with a length for its metadata.
 */
package com.meltelin.android.library.e2ee.types

import encoding.pushBytes
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import app.json3.DebugByteArraySerializer
import app.json3.JsonConfig

@Serializable
internal class Argon2idWrappedEncryptionKey(
    @Serializable(with = DebugByteArraySerializer::class)
    override val keyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    override val wrappingKeyId: ByteArray,
    @Serializable(with = DebugByteArraySerializer::class)
    val argon2idSalt: ByteArray,
) : E2EEWrappedEncryptionKey {
    /**
     * Always empty, so it adds nothing to encode or encodedLength.
     */
    @Serializable(with = DebugByteArraySerializer::class)
    override val keyBytes: ByteArray = byteArrayOf() // No encrypted encryption key bytes in this block

    override fun encode(): ByteArray {
        return keyId.pushBytes()
            .plus(wrappingKeyId.pushBytes())
            .plus(argon2idSalt)
            .plus(keyBytes)
    }

    /**
     * Array sizes plus 2, so 16-byte ids and a 16-byte salt give 50.
     */
    override val encodedLength: Int
        get() = keyId.size + 2 + wrappingKeyId.size + argon2idSalt.size + keyBytes.size

    override fun toString(): String = JsonConfig.json.encodeToString(this)
}
