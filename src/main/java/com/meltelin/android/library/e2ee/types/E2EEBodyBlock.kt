/*
 * A body block takes its id and wrapping key id from its body encryption key, and encodes as
 * metadata, then that key, then the raw data.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
sealed interface E2EEBodyBlock : E2EEBlock {
    override val blockId: ByteArray get() = bodyEncryptionKey.bodyId
    override val metadata: E2EEBodyMetadata
    override val wrappingKeyId: ByteArray get() = bodyEncryptionKey.wrappingKeyId
    val bodyEncryptionKey: E2EEBodyEncryptionKey
    val data: ByteArray

    override fun encode(): ByteArray = metadata.encode() + bodyEncryptionKey.encode() + data
}
