package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

/**
 * Body variant of E2EEBlock, carrying data with its body encryption key.
 */
@Serializable
sealed interface E2EEBodyBlock : E2EEBlock {
    override val blockId: ByteArray
    val metadata: E2EEBodyMetadata
    override val wrappingKeyId: ByteArray
    val bodyEncryptionKey: E2EEBodyEncryptionKey
    val data: ByteArray

    override fun encode(): ByteArray
}
