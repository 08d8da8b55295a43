/*
 * Carries the byte length and the fixed block type of an AES-GCM wrapped header block.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class Aes256GcmWrappedHeaderMetadata(
    override val length: Int
) : E2EEHeaderMetadata {
    override val blockType: E2EEBlockType = E2EEBlockType.Aes256GcmWrappedHeader
}
