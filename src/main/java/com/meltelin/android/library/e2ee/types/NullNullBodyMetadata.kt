/*
 * Metadata for a NullNullBody block, carrying a length and a fixed block type.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class NullNullBodyMetadata(override val length: Int) : E2EEBodyMetadata {
    override val blockType = E2EEBlockType.NullNullBody
}
