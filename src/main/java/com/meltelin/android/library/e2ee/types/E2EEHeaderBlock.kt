/*
 * A header block takes its id and wrapping key id from its wrapped encryption key, and encodes as
 * metadata followed by that key.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
sealed interface E2EEHeaderBlock : E2EEBlock {
    override val blockId: ByteArray get() = wrappedEncryptionKey.keyId
    override val metadata: E2EEHeaderMetadata
    override val wrappingKeyId: ByteArray get() = wrappedEncryptionKey.wrappingKeyId
    val wrappedEncryptionKey: E2EEWrappedEncryptionKey

    override fun encode(): ByteArray = metadata.encode() + wrappedEncryptionKey.encode()
}
