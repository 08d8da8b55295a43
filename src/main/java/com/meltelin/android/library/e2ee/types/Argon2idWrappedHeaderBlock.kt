/*
 * Pairs Argon2id header metadata with its salt-carrying key record, and turns a secret into a
 * 32-byte key with Argon2 using that salt. As with the AES-GCM block, the secondary constructor
 * builds the record first and derives the metadata length from it.
 */
package com.meltelin.android.library.e2ee.types

import argon2gen.Argon2BytesGenerator
import argon2params.Argon2Parameters
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import app.json3.JsonConfig

@Serializable
internal class Argon2idWrappedHeaderBlock(
    override val metadata: Argon2idWrappedHeaderMetadata,
    override val wrappedEncryptionKey: Argon2idWrappedEncryptionKey
) : E2EEHeaderBlock {
    constructor(
        keyId: ByteArray,
        wrappingKeyId: ByteArray,
        argon2idSalt: ByteArray,
        wrappedEncryptionKey: Argon2idWrappedEncryptionKey =
            Argon2idWrappedEncryptionKey(
                keyId = keyId,
                wrappingKeyId = wrappingKeyId,
                argon2idSalt = argon2idSalt
            ),
        metadata: Argon2idWrappedHeaderMetadata = Argon2idWrappedHeaderMetadata(
            wrappedEncryptionKey.encodedLength
        )
    ) : this(
        metadata = metadata,
        wrappedEncryptionKey = wrappedEncryptionKey
    )

    @Throws
    override fun decrypt(key: ByteArray): ByteArray {
        // The salt is passed as a copy, which keeps the record's own array apart from the
        // generator.
        val argon2idParams = Argon2Parameters(
            wrappedEncryptionKey.argon2idSalt.copyOf()
        )
        val argon2Generator = Argon2BytesGenerator()
        // The size of this output array fixes the derived key at 32 bytes, and init must run
        // before generateBytes.
        val out = ByteArray(32)
        argon2Generator.init(argon2idParams)
        argon2Generator.generateBytes(key, out)
        return out
    }

    override fun toString(): String = JsonConfig.json.encodeToString(this)
}
