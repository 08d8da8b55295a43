/*
 * Metadata with blockType fixed to Aes256GcmFixedLengthBody. Equality and copy cover only length,
 * since blockType is outside the constructor.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class Aes256GcmFixedLengthBodyMetadata constructor(
    override val length: Int,
) : E2EEBodyMetadata {
    override val blockType: E2EEBlockType = E2EEBlockType.Aes256GcmFixedLengthBody

    override fun encode(): ByteArray = super<E2EEBodyMetadata>.encode()

    override fun toString(): String = "Aes256GcmFixedLengthBodyMetadata(length=$length)"
}
