/*
 * Metadata for an AES-256-GCM body with blockType fixed to Aes256GcmBody. Data-class equality and
 * copy cover only length.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class Aes256GcmBodyMetadata constructor(
    override val length: Int,
) : E2EEBodyMetadata {
    override val blockType: E2EEBlockType = E2EEBlockType.Aes256GcmBody

    override fun encode(): ByteArray = super<E2EEBodyMetadata>.encode()

    override fun toString(): String = "Aes256GcmBodyMetadata(length=$length)"
}
