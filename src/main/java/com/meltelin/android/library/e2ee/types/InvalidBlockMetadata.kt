/*
 * Metadata that marks a block as Invalid and keeps only its length.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class InvalidBlockMetadata(override val length: Int) : E2EEBlockMetadata {
    override val blockType = E2EEBlockType.Invalid
}
